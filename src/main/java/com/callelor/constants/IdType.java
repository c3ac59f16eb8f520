/*
 * Defines two-digit string codes for kinds of identity document, each labelled in Chinese; it
 * holds only public static final constants.
 */
package com.callelor.constants;

/**
 * Codes run from "01" to "13" with no gaps, and OTHERS is the catch-all. Values are Strings, so
 * "01" and "1" are different codes.
 */
public class IdType{

	/** 身份证*/
	public static final String ID_CARD = "01";
	/** 护照*/
	public static final String PASSPORT_CHN = "02";
	/** 军官证*/
	public static final String ID_CARD_ARMY = "03";
	/** 武警证*/
	public static final String ARMED_POLICE_CARD = "04";
	/** 港澳通行证*/
	public static final String HONGKONG_MACAU_LAISSEZ_PASSER = "05";
	/** 台湾通行证*/
	public static final String MTP = "06";
	/** 外国护照*/
	public static final String PASSPORT_FOREIGN = "07";
	/** 士兵证*/
	public static final String SOLDIER_CARD = "08";
	/** 临时身份证*/
	public static final String ID_CARD_TMP = "09";
	/** 户口簿*/
	public static final String HOUSEHOLD_REGISTRATION = "10";
	/** 警官证*/
	public static final String POLICE_CARD = "11";
	/** 外国人居留证*/
	public static final String FOREIGN_PRP = "12";
	/** 其他*/
	public static final String OTHERS = "13";
}
