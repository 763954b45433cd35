package com.galtanix.yunphone;

// YunphoneService 与 ProtectService 互相守护所用的接口
interface StrongService {
	void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString);

	void startService();

	void stopService();
}
