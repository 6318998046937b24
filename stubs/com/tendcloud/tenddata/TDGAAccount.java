// Stand-in for TalkingData's game account (see TalkingDataGA).
package com.tendcloud.tenddata;

public class TDGAAccount {
    public enum AccountType { ANONYMOUS, REGISTERED, SINA_WEIBO, QQ, QQ_WEIBO, ND91 }

    public enum Gender { UNKNOWN, MALE, FEMALE }

    private final String accountId;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        TalkingDataGA.log("setAccount " + accountId);
        return new TDGAAccount(accountId);
    }

    private void log(String call, Object value) {
        TalkingDataGA.log(call + " " + accountId + " " + value);
    }

    public void setAccountType(AccountType type) {
        log("setAccountType", type);
    }

    public void setAccountName(String name) {
        log("setAccountName", name);
    }

    public void setLevel(int level) {
        log("setLevel", level);
    }

    public void setGender(Gender gender) {
        log("setGender", gender);
    }

    public void setAge(int age) {
        log("setAge", age);
    }

    public void setGameServer(String gameServer) {
        log("setGameServer", gameServer);
    }
}
