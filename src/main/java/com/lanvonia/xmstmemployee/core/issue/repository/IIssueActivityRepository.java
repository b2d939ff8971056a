/*
 * Contract for deleting an issue by id, returning an RxJava Observable.
 */
package com.lanvonia.xmstmemployee.core.issue.repository;

import io.reactivex.Observable;

public interface IIssueActivityRepository {
    Observable<Object> deleteIssue(String id);
}
