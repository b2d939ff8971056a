/*
 * Process-wide singleton that serves the QR ticket list by delegating getTicket to a single
 * QrCodeListApi, and keeps a serial number seeded lazily from the current time.
 */
package com.lanvonia.xmstmemployee.core.qrcode.repository;

import com.zalroria.utilsmodule.util.ByteUtil;
import com.lanvonia.xmstmemployee.core.qrcode.api.QrCodeListApi;
import com.lanvonia.xmstmemployee.core.qrcode.entity.TicketCodeVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class QRCodeRepository implements IQRCodeRepository {

	public static final String TAG = "QRCodeRepository";

	private static QRCodeRepository INSTANCE;

	private QrCodeListApi qrCodeListApi;


	// 序号
	private int serialNum;

	QRCodeRepository() {
		serialNum = 0;
		qrCodeListApi = new QrCodeListApi();
	}

	/**
	 * Zero marks serialNum as unset: the seed takes the last two bytes of ByteUtil.longToByte6
	 * applied to the epoch seconds and converts them with byte2ToUnsignedShort; a seed that comes
	 * out as zero is computed again on the next call.
	 */
	public int getSerialNum() {
		if (serialNum == 0) {
			byte[] tm = ByteUtil.longToByte6(System.currentTimeMillis() / 1000);
			byte[] serialByte = new byte[2];
			System.arraycopy(tm, tm.length - 2, serialByte, 0, 2);
			serialNum = ByteUtil.byte2ToUnsignedShort(serialByte);
		}
		return serialNum;
	}

	public void serialNumIncrease() {
		if (serialNum == 0) {
			getSerialNum();
		}
		serialNum++;
	}


	/**
	 * Double-checked locking creates the instance once; later calls return it without taking the
	 * lock.
	 */
	public static QRCodeRepository getInstance() {
		if (INSTANCE == null) {
			synchronized (QRCodeRepository.class) {
				if (INSTANCE == null) {
					INSTANCE = new QRCodeRepository();
				}
			}
		}
		return INSTANCE;
	}

	@Override
	public Observable<List<TicketCodeVo>> getTicket(HashMap<String, Object> paramMap) {
		return qrCodeListApi.loadData(paramMap);
	}
}
