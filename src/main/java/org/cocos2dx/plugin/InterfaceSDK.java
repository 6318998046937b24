package org.cocos2dx.plugin;

import java.util.Hashtable;

/**
 * Contract for an SDK plugin adapter. Calls such as login, logoff and payForProduct return
 * nothing. SDKDK reports their outcome later through SDKWrapper.onResult with a TYPE_ and a
 * RESULT_ code. queryInterface returns an OR of SDKWrapper TYPE_ bits.
 */
public interface InterfaceSDK {
    public static final int PluginType=5;
	/**
     * for debug: set true/false to enable/disable debug mode 
     */
    public void setDebugMode(boolean debug);
    /**
     * get plugin version
     * @return return plugin version
     */
    public String getPluginVersion();
    /**
     * get sdk version
     * @return return sdk version
     */
    public String getSDKVersion();
    
    /**
     * to configure developer info with parameter setting
     * @param cpInfo
     */
    public void configDeveloperInfo(Hashtable<String, String> cpInfo);
    /**
     * 用户信息设置
     * @param cpInfo
     */
    public void setUserInfo(Hashtable<String, String> cpInfo);
    /**
     * login interface
     * @param playerInfo
     */
    public void login(Hashtable<String, String> playerInfo);
    /**
     * logoff interface
     * @param playerInfo
     */
    public void logoff(Hashtable<String, String> playerInfo);
    /**
     * pay interface
     * @param productInfo
     */
    public void payForProduct(Hashtable<String, String> productInfo);
    /**
     * get status interface: supported features combined with the network type flag
     * @return status flags
     */
    public int queryInterface();
    
    /**
     * 游戏数据统计
     * @param type 数据类型
     * @param playerInfo game info
     */
    public void pushGameInfo(int type,Hashtable<String, String> playerInfo);
    
    /**
     * 帐号注册接口
     * @param playerInfo
     */
    public void register(Hashtable<String, String> playerInfo);
    
    /**
     * GameActivity on FOREGROUND
     */
    public void applicationWillEnterForeground();
}
