/*
 * Drives the ticket order form: it shows the tickets already chosen, the venue's open days with
 * day labels, and the travellers entered for the order. Traveller selection follows a
 * refresh-and-merge path. Adding or editing a contact refreshes the repository and re-reads its
 * cached list. Selection flags are carried over by id from mChildContactsList, and the view then
 * gets the selected travellers ordered by selection time plus a short history list ending in a
 * choose/add button. queryAllTheater turns the chosen tickets into query items and passes them to
 * queryTheaterList. Every result is handled on the Android main thread.
 */
package com.lanvonia.xmstmemployee.core.ticket.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.contacts.entity.ContactInfoVo;
import com.lanvonia.xmstmemployee.core.contacts.repository.ContactsRepository;
import com.lanvonia.xmstmemployee.core.ticket.entity.QueryTheaterDTO;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketListVo;
import com.lanvonia.xmstmemployee.core.ticket.entity.TicketTypeInfoVo;
import com.lanvonia.xmstmemployee.core.ticket.interfaces.ITicketOrderContrast;
import com.lanvonia.xmstmemployee.core.ticket.repository.TicketRepository;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;
import com.lanvonia.xmstmemployee.utils.SigningUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 票务模块 票务信息填写
 *
 */
public class TicketOrderPresenter extends BusBasePresenter<ITicketOrderContrast.View>
    implements ITicketOrderContrast.Presenter {

  /** 出行人列表 */
  private List<ContactInfoVo> mChildContactsList = new ArrayList<>();

  private TicketRepository ticketRepository;
  private ContactsRepository contactsRepository;
  private VenueRepository venueRepository;

  public TicketOrderPresenter(ITicketOrderContrast.View view) {
    super(view);
    ticketRepository = TicketRepository.getInstances();
    contactsRepository = ContactsRepository.getInstances();
    venueRepository = VenueRepository.getInstances();
  }

  @Override
  public void test() {
    List<ContactInfoVo> data = new ArrayList<>();
    ContactInfoVo vo = new ContactInfoVo();
    vo.name = "张三";
    data.add(vo);

    // 每个订单允许输入的身份人数
    int maxCount = 2;
    showChildInfoContacts(data, maxCount);
  }

  /** 查询已选择门票 */
  @Override
  public void querySelectedTicketList() {
    // Null or empty data and errors both end in showEmpty; on an error, loaded is called just
    // before it.
    ticketRepository
        .getSelectedTicketList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            data -> {
              if (data != null && data.size() >= 1) {

                view.showData(data);
              } else {
                view.showEmpty();
              }
            },
            throwable -> {
              view.loaded();
              view.showEmpty();
            },
            onCompleted,
            disposable);
  }

  @Override
  public void childCommonContacts() {
    List<ContactInfoVo> data = new ArrayList<>();
    ContactInfoVo vo = new ContactInfoVo();
    vo.name = "张三";
    data.add(vo);

    ContactInfoVo footButton = new ContactInfoVo();
    footButton.name = "选择/新增";
    footButton.isFeatureButton = true;
    data.add(footButton);
  }

  /**
   * 出行人
   * @param contactsNum 每个订单允许输入的身份人数
   */
  @Override
  public void showChildInfoContacts(List<ContactInfoVo> tempList, int contactsNum) {
    // Null is treated as no contacts, so the form still gets contactsNum blank rows.
    if (tempList == null) {
      tempList = new ArrayList<>();
    }

    List<ContactInfoVo> data = new ArrayList<>();
    // Always yields exactly contactsNum rows. For example, one contact and contactsNum 2 give a
    // copy of that contact plus a row with an empty name; 0 or less gives an empty list.
    for (int i = 0; i < contactsNum; i++) {

      if (tempList.size() > i) {
        ContactInfoVo existing = tempList.get(i);
        // 复制已有人员的姓名、证件
        ContactInfoVo vo = new ContactInfoVo();
        // The new objects carry only name and identity, so edits made in the form leave the source
        // contacts unchanged.
        vo.name = existing.name;
        vo.identity = existing.identity;
        data.add(vo);
      } else {
        // 不足时补空对象
        ContactInfoVo vo = new ContactInfoVo();
        vo.name = "";
        data.add(vo);
      }
    }

    view.showChildInfoContacts(data);
  }

  @Override
  public void queryContactsList() {
    // Same refresh-then-reload path as the contact picker: the emitted value is ignored, and the
    // cached list is re-read and merged.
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
              // A returned id is flagged selected and stamped with the server-side time, which
              // later orders the selected travellers. If no id comes back, an entry holding the id
              // from params takes its place.
              if (contactInfoVo != null && !StringUtils.isEmpty(contactInfoVo.id)) {
                contactInfoVo.isSelected = true;
                contactInfoVo.lateSelectedTimestamp = SigningUtils.getRealServiceTs();
                mChildContactsList.add(contactInfoVo);
              } else {
                ContactInfoVo newContactInfoVo = new ContactInfoVo();
                newContactInfoVo.id = String.valueOf(params.get("id"));
                newContactInfoVo.isSelected = true;
                newContactInfoVo.lateSelectedTimestamp = SigningUtils.getRealServiceTs();
                mChildContactsList.add(newContactInfoVo);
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
              // Only an edit response that has an id is appended as selected. Otherwise only the
              // refresh runs, and the merge keeps the existing flags.
              if (contactInfoVo != null && !StringUtils.isEmpty(contactInfoVo.id)) {
                contactInfoVo.isSelected = true;
                contactInfoVo.lateSelectedTimestamp = SigningUtils.getRealServiceTs();
                mChildContactsList.add(contactInfoVo);
              }
              queryContactsList();
            },
            onFailed,
            onCompleted,
            disposable);
  }

  @Override
  public void queryTheaterList(String selectDay, List<QueryTheaterDTO> tempList, boolean isAll) {
    // 参观时间
    HashMap<String, Object> params = new HashMap<>();
    // The request combines the chosen day and the ticket query items; current and size are both
    // sent as 0, and isAll goes to the repository alongside these params.
    params.put("channelSubType", "001");
    params.put("selectDay", selectDay);
    params.put("rels", tempList);
    params.put("current", 0);
    params.put("size", 0);

    ticketRepository
        .queryTheaterList(params, isAll)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            listTicket -> {},
            onFailed,
            onCompleted,
            disposable);
  }

  @Override
  public void queryAllTheater(String selectDay) {
    ticketRepository
        .getSelectedTicketList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            listTicket -> {
              // Nothing is queried when no tickets are chosen.
              if (listTicket != null && listTicket.size() > 0) {

                List<QueryTheaterDTO> tempList = new ArrayList<>();
                // Builds one query item per chosen ticket, holding its commodityTicketId and all
                // of its ticket type ids; for example, a ticket with two types gives an item with
                // two ids. The whole batch is then queried with isAll set to true.
                for (TicketListVo vo : listTicket) {
                  QueryTheaterDTO temp = new QueryTheaterDTO();
                  List<String> childList = new ArrayList<>();
                  temp.commodityTicketId = vo.commodityTicketId;
                  for (TicketTypeInfoVo typeInfoVo : vo.infoVOS) {
                    childList.add(typeInfoVo.ticketTypeId);
                  }
                  temp.ticketTypeIds = childList;
                  tempList.add(temp);
                }
                queryTheaterList(selectDay, tempList, true);
              }
            },
            onFailed,
            onCompleted,
            disposable);
  }

  @Override
  public void queryOpenDate(String dayInfo) {
    // Today's date, formatted with TimeUtils.DATE_FORMAT_DATE, is sent along with the venue id
    // from VenueRepository.getVenueId.
    String nowTime = TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE);
    venueRepository
        .queryOpenDay(VenueRepository.getVenueId(), nowTime)
        .observeOn(AndroidSchedulers.mainThread())
        .map(
            data -> {
              // Runs on the main thread because map comes after observeOn. Each day string is
              // parsed as yyyy-MM-dd, and its milliseconds are stored in timeStamp.
              Calendar cal = Calendar.getInstance();
              SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
              int i = 0;
              for (OpenDayVo vo : data) {
                long time = format.parse(vo.day).getTime();
                cal.setTimeInMillis(time);
                vo.timeStamp = time;
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which gives the
                // mapping below.
                switch (cal.get(Calendar.DAY_OF_WEEK)) {
                  case 1:
                    vo.desc = "周日";
                    break;
                  case 2:
                    vo.desc = "周一";
                    break;
                  case 3:
                    vo.desc = "周二";
                    break;
                  case 4:
                    vo.desc = "周三";
                    break;
                  case 5:
                    vo.desc = "周四";
                    break;
                  case 6:
                    vo.desc = "周五";
                    break;
                  case 7:
                    vo.desc = "周六";
                    break;
                  default:
                    break;
                }
                // The first three entries are relabelled by their position, not by their date, and
                // the first is pre-selected. For example, a list starting on a Wednesday shows 今天,
                // 明天 and 后天, then weekday labels from the fourth entry on.
                if (i == 0) {
                  vo.desc = "今天";
                  vo.isSelected = true;
                } else if (i == 1) {
                  vo.desc = "明天";
                } else if (i == 2) {
                  vo.desc = "后天";
                }
                i++;
              }
              return data;
            })
        .subscribe(
            result -> {
              view.showDateData(result);
            },
            onFailed,
            onCompleted,
            disposable);
  }

  /**
   * 同行人
   */
  @Override
  public void queryChildContactsListPop() {
    // The popup opens only after contacts have been loaded into mChildContactsList.
    if (mChildContactsList != null && mChildContactsList.size() > 0) {
      view.popContactsInfoList(mChildContactsList, 50, true);
    }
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

  /** 获取联系人列表 */
  @Override
  public void getRepositoryContactsList() {
    contactsRepository
        .getResourceContactList() // 获取缓存列表
        .observeOn(AndroidSchedulers.mainThread())
        .map(
            contactInfoVos -> {
              // 选中的人员
              List<ContactInfoVo> selectedList = new ArrayList<>();
              // Collects the entries flagged before this reload. Fresh entries with a matching id
              // get isSelected set; only that flag carries over, not lateSelectedTimestamp.
              for (ContactInfoVo listBean : mChildContactsList) {
                if (listBean.isSelected) {
                  selectedList.add(listBean);
                }
              }
              if (selectedList.size() > 0) {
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
              // Replaces the contents in place before the selected list and the history list are
              // rebuilt from it.
              mChildContactsList.clear();
              mChildContactsList.addAll(contactInfoVos);
              // 选中列表-初始化-处置选中、空数据等
              updateChildSelectedContactList();
            });
  }

  /**
   * Caps the history at three contacts plus the choose/add button; for example, five contacts give
   * four items. Only this capped list reaches the view.
   */
  private void showChildCommonContactsData(List<ContactInfoVo> listTemp) {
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
    view.showChildCommonContacts(tempList);
  }

  @Override
  public void updateChildSelectedContactList() {
    // 获取选中人员-排序
    List<ContactInfoVo> selectedList = new ArrayList<>();
    // Every selected contact is shown; nothing is trimmed to a slot count here.
    for (ContactInfoVo listBean : mChildContactsList) {
      if (listBean.isSelected) {
        selectedList.add(listBean);
      }
    }
    // 按选中时间排序
    if (selectedList.size() > 0) {
      // Sorts ascending by lateSelectedTimestamp, so the earliest selected traveller comes first.
      // Long.compare avoids the overflow that subtracting the two values could hit.
      Collections.sort(
          selectedList,
          new Comparator<ContactInfoVo>() {
            @Override
            public int compare(ContactInfoVo o1, ContactInfoVo o2) {
              return Long.compare(o1.lateSelectedTimestamp, o2.lateSelectedTimestamp);
            }
          });
    }

    // 选中列表
    view.showChildInfoContacts(selectedList);
    // The full list is re-sorted by the natural ordering of ContactInfoVo before the history is
    // cut from its head, so which three contacts show depends on that ordering.
    Collections.sort(mChildContactsList);
    // 展示选择、新增按钮
    showChildCommonContactsData(mChildContactsList);
  }
}
