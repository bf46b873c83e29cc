/*
 * Reads the stored card list. The first byte gives the card count, and each card follows as 32
 * characters (16 bytes), converted to text by ByteUtils with the false flag. A count of zero
 * returns before the list is created, so getCardList then returns null rather than an empty list.
 * code is never set here.
 */
package com.soldevel.bluetooth.library.response;

import com.soldevel.bluetooth.library.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取卡片
 */
public final class QueryCardResponse extends CDBleResponse {

    //卡片列表
    private List<String> cardList;

    public List<String> getCardList() {
        return cardList;
    }

    @Override
    public void process(String content) {

        if (content.length() < 2) {
            return;
        }
        //先取出卡的数量
        String str = content.substring(0, 2);
        int length = ByteUtils.byte2Int(ByteUtils.stringToBytes(str));
        //没有卡直接返回
        if (length == 0) {
            return;
        }

        this.cardList = new ArrayList<>();
        //每张卡占32个字符
        int cardContentLength = 32;
        for (int i = 0; i < length; i++) {

            //截取对应的content长度
            int start = i * cardContentLength + 2;
            // The two-character count prefix shifts every card by two. For example, card 0 spans
            // characters 2-33 and card 1 spans characters 34-65.
            String card = content.substring(start, start + cardContentLength);

            card = ByteUtils.ByteToString(ByteUtils.stringToBytes(card), false);
            cardList.add(card);
        }
    }

    @Override
    public String toString() {
        return "QueryCardResponse{" +
                "cardList=" + cardList +
                ", code=" + code +
                '}';
    }
}
