package com.quicksdk.entity;

/** Stand-in for QuickSDK's order. */
public class OrderInfo {
	private double amount;
	private String goodsID;
	private String goodsName;
	private String cpOrderID;

	public double getAmount() { return amount; }
	public void setAmount(double amount) { this.amount = amount; }
	public String getGoodsID() { return goodsID; }
	public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
	public String getGoodsName() { return goodsName; }
	public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
	public String getCpOrderID() { return cpOrderID; }
	public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
}
