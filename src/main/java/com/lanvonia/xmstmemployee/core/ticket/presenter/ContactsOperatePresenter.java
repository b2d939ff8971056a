/*
 * Keeps the contact picker for a ticket in step with the contact repository and shows it on screen
 * in two forms: a fixed number of selected slots, and a short list of recent contacts ending in a
 * choose/add button. Adding or editing a contact first refreshes the repository from the server.
 * The cached list is then re-read, selection flags are merged in from mContactsList, and that list
 * is replaced. initTicketContactList must run before any refresh, since the size of
 * initContactsList sets the slot count. Every result is handled on the Android main thread.
 */
package com.lanvonia.xmstmemployee.core.ticket.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.repository.ContactsRepository;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.IContactOperateContrast;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 票务模块 人员
 *
 */
public class ContactsOperatePresenter extends BusBasePresenter<IContactOperateContrast.View>
    implements IContactOperateContrast.Presenter {

  /**
   * Full contact list last loaded from the repository cache. Its isSelected flags are the
   * selection state that survives each reload. New contacts are appended here before the reload so
   * that their selection carries over.
   */
  private List<ContactInfoVo> mContactsList = new ArrayList<>();

  /** 已选中列表-不足时以空数据占位-展示加好友 */
  private List<ContactInfoVo> initContactsList = new ArrayList<>();

  private ContactsRepository contactsRepository;
  private VenueRepository venueRepository;

  private int needSelectedNum;

  public ContactsOperatePresenter(IContactOperateContrast.View view) {
    super(view);
    contactsRepository = ContactsRepository.getInstances();
    venueRepository = VenueRepository.getInstances();
  }

  @Override
  public void setNum(int num) {
    this.needSelectedNum = num;
  }

  @Override
  public void queryContactsList() {
    // Refreshes the repository from the server and ignores the emitted value. The cached list is
    // then re-read, which re-merges selections and redraws both lists.
    contactsRepository
        .queryContactsList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            string -> {
              getRepositoryContactsList();
            },
            onFailed,
            onCompleted,
            disposable);
  }

  @Override
  public void addContact(HashMap<String, Object> params) {
    contactsRepository
        .addContact(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            contactInfoVo -> {
              // A usable response has an id. It is flagged selected and stamped with the
              // server-side time, so the next reload can match it by id and keep it selected.
              if (contactInfoVo != null && !StringUtils.isEmpty(contactInfoVo.id)) {
                contactInfoVo.isSelected = true;
                contactInfoVo.lateSelectedTimestamp = SigningUtils.getRealServiceTs();
                mContactsList.add(contactInfoVo);
              } else {
                // Without a returned id, a bare entry holding only the id sent in params takes its
                // place, so the selection can still be matched by id after the reload.
                ContactInfoVo newContactInfoVo = new ContactInfoVo();
                newContactInfoVo.id = String.valueOf(params.get("id"));
                newContactInfoVo.isSelected = true;
                newContactInfoVo.lateSelectedTimestamp = SigningUtils.getRealServiceTs();
                mContactsList.add(newContactInfoVo);
              }
              queryContactsList();
            },
            onFailed,
            onCompleted,
            disposable);
  }

  @Override
  public void updateContact(HashMap<String, Object> params) {
    contactsRepository
        .updateContact(params)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            contactInfoVo -> {
              // Edits change no selection, so only the refresh runs, and the merge re-applies the
              // flags already in mContactsList.
              queryContactsList();
            },
            onFailed,
            onCompleted,
            disposable);
  }

  @Override
  public void getRepositoryContactsList() {
    contactsRepository
        .getResourceContactList() // 获取缓存列表
        .observeOn(AndroidSchedulers.mainThread())
        .map(
            contactInfoVos -> {
              // 选中的人员
              List<ContactInfoVo> selectedList = new ArrayList<>();
              // Runs on the main thread because map follows observeOn. Collects the entries that
              // were flagged before this reload.
              for (ContactInfoVo listBean : mContactsList) {
                if (listBean.isSelected) {
                  selectedList.add(listBean);
                }
              }
              if (selectedList.size() > 0) {
                // Flags each fresh entry whose id matches any selected one. Only isSelected
                // carries over; every other field comes from the fresh list. Flags are only ever
                // set here, never cleared.
                for (ContactInfoVo list : contactInfoVos) {
                  for (ContactInfoVo selectItem : selectedList) {
                    if (StringUtils.isEquals(list.id, selectItem.id)) {
                      list.isSelected = true;
                    }
                  }
                }
              }
              return contactInfoVos;
            })
        .subscribe(
            contactInfoVos -> {
              // The fresh list replaces the old contents in place, so mContactsList stays the same
              // object for later calls.
              mContactsList.clear();
              mContactsList.addAll(contactInfoVos);
              // 选中列表-初始化-处置选中、空数据等
              updateChildSelectedContactList(mContactsList);
            });
  }

  /** 初始化-目前已选中列表 */
  @Override
  public void initTicketContactList(List<ContactInfoVo> tempList) {
    // The size of initContactsList after this call becomes the slot count used by
    // updateChildSelectedContactList; for example, three entries give three slots.
    initContactsList.clear();
    initContactsList.addAll(tempList);
  }

  @Override
  public void requestContactsListPop(List<ContactInfoVo> mList) {
    // Passes the current slot count along with the list so the popup knows how many contacts may
    // be chosen.
    view.popContactsInfoList(mList, initContactsList.size());
  }

  /** 查询其他证件 */
  @Override
  public void queryOtherIdCardType() {
    contactsRepository
        .queryOtherIdCardType()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            list -> {
              view.showIdentityTypeList(list);
            },
            onFailed,
            onCompleted,
            disposable);
  }

  /**
   * Caps the visible history at three contacts and appends a feature-button entry. For example,
   * five contacts give the first three plus the button, four items in all. The full list goes to
   * the view as the second argument.
   */
  private void showCommonContactsData(List<ContactInfoVo> listTemp) {
    List<ContactInfoVo> tempList = new ArrayList<>();
    // 除去选择/新增，历史人员只显示3个
    int MAX_SIZE = 3;
    if (listTemp.size() > MAX_SIZE) {
      for (int i = 0; i < MAX_SIZE; i++) {
        tempList.add(listTemp.get(i));
      }
    } else {
      tempList.addAll(listTemp);
    }

    // 添加新增/选择按钮
    ContactInfoVo vo = new ContactInfoVo();
    vo.name = "选择/新增";
    vo.nameDesensit = "选择/新增";
    vo.isFeatureButton = true;
    tempList.add(vo);
    view.showCommonContacts(tempList, listTemp);
  }

  @Override
  public void updateChildSelectedContactList(List<ContactInfoVo> tempList) {
    // A null argument falls back to the current mContactsList.
    if (tempList == null) {
      tempList = mContactsList;
    }

    // 获取选中人员-排序
    List<ContactInfoVo> selectedList = new ArrayList<>();
    for (ContactInfoVo listBean : tempList) {
      if (listBean.isSelected) {
        selectedList.add(listBean);
      }
    }
    // Uses the natural ordering of ContactInfoVo, so which contacts survive the trimming below
    // depends on that ordering.
    Collections.sort(selectedList);

    // 如果已选中的多于现在最多能选择的，只保留前几个
    int spaceNum = initContactsList.size();
    // The slot count is taken from initContactsList before that list is rebuilt. If
    // initTicketContactList never ran, the count is 0 and every selected contact is unselected
    // below.
    int selectedListSize = selectedList.size();
    if (spaceNum < selectedListSize) {
      // Walks backwards so that removals don't shift indices still to be visited. For example, 3
      // slots and 5 selected clears the entries at indices 4 and 3, leaving 3. The flags are
      // cleared on the shared objects, so the deselection also shows in tempList.
      for (int i = selectedList.size() - 1; i >= spaceNum; i--) {
        selectedList.get(i).isSelected = false;

        selectedList.remove(i);
      }
    }

    // With nothing selected, every slot becomes an empty placeholder entry.
    if (selectedList.size() == 0) {
      // 清空目前已选列表
      initContactsList.clear();
      for (int i = 0; i < spaceNum; i++) {
        initContactsList.add(new ContactInfoVo());
      }
    } else {
      // Fewer selected than slots puts the selected contacts first; for example, 1 selected and 3
      // slots gives [selected, empty, empty].
      if (initContactsList.size() > selectedList.size()) {
        // 已选人员在前，其余以空数据补足
        initContactsList.clear();
        initContactsList.addAll(selectedList);

        for (int i = 0; i < spaceNum - selectedList.size(); i++) {
          initContactsList.add(new ContactInfoVo());
        }

      } else {
        // Reaching this point means that, after trimming, the selected count equals the slot
        // count, so every index read below is in range.
        Collections.sort(selectedList);
        initContactsList.clear();
        for (int i = 0; i < spaceNum; i++) {
          initContactsList.add(selectedList.get(i));
        }
      }
    }
    // 选中列表
    view.showSelectedContacts(initContactsList, tempList);

    // Sorts tempList in place, so the caller's list is reordered as well; after a reload, that
    // list is mContactsList.
    Collections.sort(tempList);
    // 展示选择、新增按钮
    showCommonContactsData(tempList);
  }
}
