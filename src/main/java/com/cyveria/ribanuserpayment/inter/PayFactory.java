/*
 * Picks a PaymentChannel for a payment-type string; GOOGLE is the one type that maps to a channel,
 * PaymentManager.INSTANCE. Before the lookup it builds a summary map, which comes back empty
 * because both of its source collections are created empty.
 */
package com.cyveria.ribanuserpayment.inter;

import com.cyveria.ribanuserpayment.PaymentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PayFactory {
    volatile int indexCount=0;
    volatile float minX=0.0F;


    public PayFactory() {
        super();
    }

    public  static HashMap buildSummaryMap(String str ,boolean b,boolean x)    {

        HashMap packetHashMap=new HashMap();
        ArrayList packetArrayList=new ArrayList();
        HashMap packetHashMap1=new HashMap();

        for(int i=0;i<packetHashMap.keySet().size();i++){
            packetHashMap1.put("weave",""+packetHashMap.get(packetHashMap.keySet().toArray()[i]));
            if(packetHashMap1.size()>1){
                break;
            }
        }

        for(int i=0;i<packetArrayList.size();i++){
            packetHashMap1.put("abstractJpegdsp",""+packetArrayList.get(i));
            if(packetHashMap1.size()>1){
                break;
            }
        }

        return packetHashMap1;
    }

    /**
     * 根据不同的支付方式获取不同的支付接口
     */
    public static PaymentChannel ribangetPay(String payType) {

        HashMap packetHashMap=buildSummaryMap("recombine" ,false ,true);

        packetHashMap.size();
        for(Map.Entry entry:(Set<Map.Entry>)packetHashMap.entrySet()){
        }

        // A String switch throws NullPointerException for a null payType, and matching is exact,
        // so "google" falls to default and yields null.
        switch (payType) {
            // google支付
            case "GOOGLE":
                return PaymentManager.INSTANCE;
            default:
                return null;
        }
    }
}
