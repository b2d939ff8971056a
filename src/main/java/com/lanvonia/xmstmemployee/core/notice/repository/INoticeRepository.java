/*
 * Repository contract: generic paged listing of NoticeVo, plus a detail lookup whose advType
 * chooses the backend endpoint.
 */
package com.lanvonia.xmstmemployee.core.notice.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;

import io.reactivex.Observable;

public interface INoticeRepository extends IBasePageListRepository<NoticeVo> {

    Observable<NoticeVo> queryNoticeDetail(String id, int advType);

}
