package com.zenvetra.driver.module.adapter;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int price = 2;

  public static final int priceAndUnit = 3;

  public static final int receiveName = 4;

  public static final int receiverAddress = 5;

  public static final int senderAddress = 6;

  public static final int wayBillData = 7;
}
