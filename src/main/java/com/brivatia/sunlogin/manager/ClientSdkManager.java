/*
 * Exposes one entry point for a remote-access SDK. Login, session, address and file-transfer calls
 * go to the ClientServiceSDK singleton, and screen-capture calls go to the CaptureScreenServer
 * singleton. Root, process and sandbox helpers are static pass-throughs. The state shared across
 * calls is an initialize flag: initialize must run before loginWithLicense, loginWithOpenID or
 * logout, or those throw a RuntimeException. Listener setters hand their listeners to the
 * underlying singletons instead of keeping them here.
 */
package com.brivatia.sunlogin.manager;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.brivatia.sunlogin.bean.CodecParameter;
import com.brivatia.sunlogin.bean.FileTransferBean;
import com.brivatia.sunlogin.interfaces.ICaptureStatusListener;
import com.brivatia.sunlogin.interfaces.IDisplayInfo;
import com.brivatia.sunlogin.jni.IAcceptorListener;
import com.brivatia.sunlogin.server.CaptureScreenServer;
import com.brivatia.sunlogin.servicesdk.jni.ClientServiceSDK;
import com.brivatia.sunlogin.util.ContextHolder;
import com.brivatia.sunlogin.util.ImeUtils;
import com.brivatia.sunlogin.util.ProcessHelper;
import com.brivatia.sunlogin.util.RootTools;
import com.brivatia.sunlogin.util.SandboxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClientSdkManager {

    public static final String FILTER_INPUTAGENT = "orayinput";
    public static final String FILTER_SCREENAGENT = "orayscreen";

    private static List<IFileTransferListener> listeners = new ArrayList<>();

    private IAcceptListener mAcceptListener;

    private ICaptureListener mCaptureListener;

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private volatile static ClientSdkManager instance = null;

    /**
     * Raised only at the end of initialize and read by the login and logout guards; nothing shown
     * sets it back to false, so logging out does not require initializing again.
     */
    private volatile AtomicBoolean mInitialize = new AtomicBoolean(false);

    public static ClientSdkManager getInstance() {
        // This first check takes no lock. The 50 ms pause runs only while no instance exists yet,
        // and an interrupt during the pause is printed while creation continues.
        if (instance == null) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            synchronized (ClientSdkManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance while this one slept or waited, so only one object is made.
                if (instance == null) {
                    instance = new ClientSdkManager();
                }
            }
        }
        return instance;
    }

    private ClientSdkManager() {
    }

    /**
     * The order matters: the context is stored first, then the service SDK receives the display
     * listener and is started, and only then is the flag raised. If either call throws, the login
     * and logout calls keep refusing with a RuntimeException.
     */
    public void initialize(Context context, IDisplayInfo listener) {
        ContextHolder.initContext(context);
        ClientServiceSDK.getInstance().initialize(listener);
        ClientServiceSDK.getInstance().start();
        mInitialize.set(true);
    }

    /**
     * When the flag is set, returns the service SDK's integer result unchanged; loginWithOpenID
     * and logout repeat the same guard.
     */
    public int loginWithLicense(String license, String password) throws RuntimeException {
        if (!mInitialize.get()) {
            throw new RuntimeException("The sdk has not been initialized.");
        }
        return ClientServiceSDK.getInstance().loginWithLicense(license, password);
    }

    public int loginWithOpenID(String openID, String accessToken) throws RuntimeException {
        if (!mInitialize.get()) {
            throw new RuntimeException("The sdk has not been initialized.");
        }
        return ClientServiceSDK.getInstance().loginWithOpenID(openID, accessToken);
    }

    public void logout() throws RuntimeException {
        if (!mInitialize.get()) {
            throw new RuntimeException("The sdk has not been initialized.");
        }
        ClientServiceSDK.getInstance().logout();
    }

    /**
     * Unlike login and logout, this call and the address and session calls below skip the
     * initialize check and go straight to the service SDK.
     */
    public boolean isLogged() {
        return ClientServiceSDK.getInstance().isLogged();
    }

    public String getAddress() {
        return ClientServiceSDK.getInstance().getAddress();
    }

    public String createSession(String szSerial) {
        return ClientServiceSDK.getInstance().createSession(szSerial);
    }

    public int destroySession(String szSession) {
        return ClientServiceSDK.getInstance().destroySession(szSession);
    }

    /**
     * Only records the flag in ContextHolder; neither SDK singleton is called here.
     */
    public void setAllowKonx(boolean isAllow) {
        ContextHolder.setIsKnox(isAllow);
    }

    public void setIsSystem(boolean isSystem) {
        ContextHolder.setIsSystem(isSystem);
    }

    /**
     * Reads the context from ContextHolder, which initialize fills, and passes true to ImeUtils.
     */
    public void restoreInputMethod() {
        ImeUtils.restoreInputMethod(ContextHolder.getContext(), true);
    }

    /**
     * Capture calls go to CaptureScreenServer and are not guarded by the initialize flag; the
     * caller supplies the media projection intent and its manager.
     */
    public void initCapture(Intent mediaProjectionIntent, MediaProjectionManager projectionManager, IDisplayInfo listener) {
        CaptureScreenServer.getInstance().initCapture(mediaProjectionIntent, projectionManager, listener);
    }

    public void stopCapture() {
        CaptureScreenServer.getInstance().stopCapture();
    }

    public void resetCodecParameter(IDisplayInfo listener, CodecParameter codecParameter) {
        CaptureScreenServer.getInstance().resetCodecParameter(listener, codecParameter);
    }

    /*********
     * @param listener
     * @description 监听设备连接事件。
     */
    public void setAcceptListener(IAcceptListener listener) {
        // Forwards directly to the service SDK; this method stores nothing in the manager itself.
        ClientServiceSDK.getInstance().setListener(listener);
    }

    public void setCaptureListener(ICaptureListener captureListener) {
        CaptureScreenServer.getInstance().setListener(captureListener);
    }

    /**
     * @param listener
     * @description 设置文件传输监听器。
     */
    public void setFileTransferListener(IFileTransferListener listener) {
        ClientServiceSDK.getInstance().setFileTransferListener(listener);
    }

    /************
     * @param listener
     * @description 增加文件传输监听器。（添加新的监听器，之前的不会删除。）
     */
    public void addFileTransferListener(IFileTransferListener listener) {
        ClientServiceSDK.getInstance().addFileTransferListener(listener);
    }

    /**
     * @param listener
     * @description 删除已存在的文件传输监听器。
     */
    public void removeFileTransferListener(IFileTransferListener listener) {
        ClientServiceSDK.getInstance().removeFileTransferListener(listener);
    }

    public int sendFile(String filePath, boolean isAutoCancel) {
        return ClientServiceSDK.getInstance().sendFile(filePath, isAutoCancel);
    }

    public boolean cancelFile(int transferId) {
        return ClientServiceSDK.getInstance().cancelFile(transferId);
    }

    /*****************
     * @param path
     * @return
     * @description 设置文件保存路径。
     */
    public boolean setSavePath(String path) {
        return ClientServiceSDK.getInstance().setSavePath(path);
    }

    /***********
     * @return
     * @description 获取文件保存路径。
     */
    public String getSavePath() {
        return ClientServiceSDK.getInstance().getSavePath();
    }

    public FileTransferBean getFileAttribute(int transferId) {
        return ClientServiceSDK.getInstance().getFileAttribute(transferId);
    }

    /**
     * These static helpers need neither an instance nor a prior initialize call; they delegate to
     * RootTools, ProcessHelper and SandboxUtils.
     */
    public static boolean isRootAvailable() {
        return RootTools.isRootAvailable();
    }

    public static boolean isRootPermission() {
        return RootTools.isRootPermission();
    }

    public static void LaunchExternalProcess(String workdir, String filePath, String args, String processName, boolean killFirst) {
        ProcessHelper.LaunchExternalProcess(workdir, filePath, args, processName, killFirst);
    }

    /***
     * @description Search for processes that exist in your system.
     */
    public static boolean searchProcess(String processName, String fileName, boolean isSupportX64) {
        return ProcessHelper.searchProcess(processName, fileName, isSupportX64);
    }

    /**
     * @description Searches for a process and kills it.
     */
    public static boolean searchAndKillProcess(String processName, String killCommands, boolean isSupportX64) {
        return ProcessHelper.searchAndKillProcess(processName, killCommands, isSupportX64);
    }

    public static String getSandboxPath(Context context) {
        return SandboxUtils.getSandboxLibPath(context);
    }

    /**
     * The nested interfaces add no members. They let callers name listener types through this
     * manager, while the service and capture singletons receive them as their parent interfaces.
     */
    public interface IAcceptListener extends IAcceptorListener {
    }

    public interface IFileTransferListener extends com.brivatia.sunlogin.interfaces.IFileTransferListener {

    }

    public interface ICaptureListener extends ICaptureStatusListener {

    }
}
