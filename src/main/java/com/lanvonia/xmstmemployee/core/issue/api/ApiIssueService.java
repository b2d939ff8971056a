/*
 * Declares two Retrofit POST endpoints whose paths resolve against the Retrofit base URL. Each
 * sends a ready-made request body and returns an Observable of the wrapped response: a page of
 * IssueVo for listing, an untyped payload for deletion.
 */
package com.lanvonia.xmstmemployee.core.issue.api;

import com.lanvonia.xmstmemployee.base.api.OriginalPageData;
import com.lanvonia.xmstmemployee.base.api.OriginalResponse;
import com.lanvonia.xmstmemployee.core.issue.entity.IssueVo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiIssueService {
    @POST
    ("pri/user/issue")
    Observable<OriginalResponse<OriginalPageData<IssueVo>>> listIssue(@Body RequestBody requestBody);

    @POST
    ("pri/user/deleteIssue")
    Observable<OriginalResponse<Object>> deleteIssue(@Body RequestBody requestBody);
}
