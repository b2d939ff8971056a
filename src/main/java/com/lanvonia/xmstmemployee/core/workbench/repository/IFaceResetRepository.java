/*
 * Contract for face-reset data: paged VisitorInfoVo lists from the base page repository, plus a
 * single photo query and a photo update whose result is untyped.
 */
package com.lanvonia.xmstmemployee.core.workbench.repository;

import com.zalroria.luqiaomodule.page.IBasePageListRepository;
import com.lanvonia.xmstmemployee.core.workbench.entity.VisitorInfoVo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface IFaceResetRepository extends IBasePageListRepository<VisitorInfoVo> {
    Observable<VisitorInfoVo> queryPhotoEmployee(HashMap<String, Object> params);

    Observable<Object>  updatePhotoEmployee(HashMap<String, Object> params);
}
