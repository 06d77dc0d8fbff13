/*
 * Parses one bank entry from JSON into an id, name, common flag and service phone, which are read
 * back through getters. Each key is read only when present and not null, so missing keys leave 0
 * or null.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以下是银行卡相关信息的实例,其中主要包含银行的信息：
 */
public class BankInfo implements Serializable {
    
    /**
     * Taken from "headbankid", the same key BankCardInfo reads into headBankId.
     */
    int bankId;
    String bankName;
    /**
     * The raw int from "iscommon", returned unchanged by getCommonFlag with no mapping to a
     * boolean.
     */
    int commonFlag;
    String servicePhone;
    
    public BankInfo(JSONObject objInfo) throws JSONException {
        // parsing of headbankid
        if (!objInfo.isNull("headbankid")) {
            this.bankId = objInfo.getInt("headbankid");
        }
        
        // parsing of headbankname
        if (!objInfo.isNull("headbankname")) {
            this.bankName = objInfo.getString("headbankname");
        }
        
        // parsing of iscommon
        if (!objInfo.isNull("iscommon")) {
            this.commonFlag = objInfo.getInt("iscommon");
        }
        
        // parsing of csphone
        if (!objInfo.isNull("csphone")) {
            this.servicePhone = objInfo.getString("csphone");
        }
    }

    public int getBankId() {
        return this.bankId;
    }
    
    public String getBankName() {
        return this.bankName;
    }
    
    public int getCommonFlag() {
        return this.commonFlag;
    }
    
    public String getServicePhone() {
        return this.servicePhone;
    }
}
