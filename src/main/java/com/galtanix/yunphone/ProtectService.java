/*
 * Keeps YunphoneService running: on creation and on every memory-trim callback it checks whether
 * the process named by Process_Name is running, and starts YunphoneService if it isn't. It exposes
 * a StrongService binder whose startService and stopService start or stop YunphoneService through
 * the base context, and the restart path calls that same binder object directly. onStartCommand
 * returns START_STICKY so the system recreates this service after killing it, which runs onCreate
 * and the check again.
 */
package com.galtanix.yunphone;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.galtanix.yunphone.myLog.MyLog;

public class ProtectService extends Service {
    private String TAG=getClass().getName();
    /**
     * Process name passed to Utils.isProcessRunning to decide whether YunphoneService must be
     * restarted.
     */
    private String Process_Name="com.galtanix.yunphone.YunphoneService";

    @Override
    public void onTrimMemory(int level) {
        MyLog.d("tag", "ProtectService onTrimMemory..."+level);
        keepYunphoneService();
    }

    @Override
    public void onCreate() {
        MyLog.d("tag", "ProtectService onCreate...");
        keepYunphoneService();

    }
    /*
    *该服务主要功能为，如果监听进程已经死亡则重启服务
     */
    private void keepYunphoneService(){
        boolean isRun= Utils.isProcessRunning(ProtectService.this,Process_Name);
       if (!isRun){
          try{
              MyLog.d("tag", "重新启动 YunphoneService");
              // The stub is called as a plain local object here, so RemoteException is only there
              // because the interface method declares it.
              yunphoneServiceBinder.startService();
          }catch (RemoteException e) {
              e.printStackTrace();
          }

       }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * basicTypes has an empty body; only the start and stop methods act.
     */
    private StrongService.Stub yunphoneServiceBinder = new StrongService.Stub() {

        @Override
        public void basicTypes(int anInt, long aLong, boolean aBoolean,
                               float aFloat, double aDouble, String aString) throws RemoteException {

        }

        @Override
        public void startService() throws RemoteException {
            Intent intent=new Intent(ProtectService.this.getBaseContext(), YunphoneService.class);
            ProtectService.this.getBaseContext().startService(intent);
        }

        @Override
        public void stopService() throws RemoteException {
            Intent intent=new Intent(ProtectService.this.getBaseContext(), YunphoneService.class);
            ProtectService.this.getBaseContext().stopService(intent);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return yunphoneServiceBinder;
    }
}
