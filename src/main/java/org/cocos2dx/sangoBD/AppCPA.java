/*
 * Static bridge to the TalkingData App CPA SDK: each method prints its name and arguments to
 * standard output, then passes the same arguments unchanged to the matching TalkingDataAppCpa
 * call.
 */
package org.cocos2dx.sangoBD;

import com.tendcloud.appcpa.TalkingDataAppCpa;

public class AppCPA {
	public static void onRegister(String userId) {
		System.out.println("nihao onRegister  userId =  "  + userId);
		TalkingDataAppCpa.onRegister(userId);
    }
    
    public static void onLogin(String userId) {
    	System.out.println("nihao onLogin userId = " + userId);
        TalkingDataAppCpa.onLogin(userId);
    }
    
    /**
     * amount and currency go through exactly as given; nothing here converts units or checks the
     * values.
     */
    public static void onPay(String userId, String orderId, int amount, String currency) {
        System.out.println("nihao onPay userId = " + userId + " orderId = " + orderId + "  amount = " + amount + "   currency = " + currency);
        TalkingDataAppCpa.onPay(userId, orderId, amount, currency);
    }
    
    /**
     * The ten custom-event methods carry no data: each prints its own name and fires the
     * TalkingData custom event with the same number.
     */
    public static void onCustEvent1() {
        System.out.println("onCustEvent1");
        TalkingDataAppCpa.onCustEvent1();
    }
    
    /**
    * 自定义事件2
    */
    public static void onCustEvent2() {
      System.out.println("onCustEvent2");
      TalkingDataAppCpa.onCustEvent2();
    }
    
    /**
    * 自定义事件3
    */
    public static void onCustEvent3() {
      System.out.println("onCustEvent3");
      TalkingDataAppCpa.onCustEvent3();
    }
    
    /**
    * 自定义事件4
    */
    public static void onCustEvent4() {
      System.out.println("onCustEvent4");
      TalkingDataAppCpa.onCustEvent4();
    }
    
    /**
    * 自定义事件5
    */
    public static void onCustEvent5() {
      System.out.println("onCustEvent5");
      TalkingDataAppCpa.onCustEvent5();
    }
    
    /**
    * 自定义事件6
    */
    public static void onCustEvent6() {
      System.out.println("onCustEvent6");
      TalkingDataAppCpa.onCustEvent6();
    }
    
    /**
    * 自定义事件7
    */
    public static void onCustEvent7() {
      System.out.println("onCustEvent7");
      TalkingDataAppCpa.onCustEvent7();
    }
    
    /**
    * 自定义事件8
    */
    public static void onCustEvent8() {
      System.out.println("onCustEvent8");
      TalkingDataAppCpa.onCustEvent8();
    }
    
    /**
    * 自定义事件9
    */
    public static void onCustEvent9() {
      System.out.println("onCustEvent9");
      TalkingDataAppCpa.onCustEvent9();
    }
    
    /**
    * 自定义事件10
    */
    public static void onCustEvent10() {
      System.out.println("onCustEvent10");
      TalkingDataAppCpa.onCustEvent10();
    }
}
