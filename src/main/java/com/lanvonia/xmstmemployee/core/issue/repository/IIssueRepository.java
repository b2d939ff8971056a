/*
 * Contract that combines first-page and next-page listing of IssueVo records with deleting a
 * single issue by id, all as RxJava Observables.
 */
package com.lanvonia.xmstmemployee.core.issue.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.issue.entity.IssueVo;

import io.reactivex.Observable;

public interface IIssueRepository extends IBasePageListRepository<IssueVo> {
    public Observable<Object> deleteIssue(String id);
}
