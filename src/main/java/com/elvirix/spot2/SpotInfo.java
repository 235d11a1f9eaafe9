/*
 * Plain holder for one spot entry, filled field by field by SpotParser from one JSON object and
 * read back through matching getters. It does no validation. When SpotParser builds it, a missing
 * JSON key gives 0 for numbers and an empty string for text. An instance created directly keeps 0
 * and null until its setters are called.
 */
package com.elvirix.spot2;

public final class SpotInfo
{
	/**
	 * Filled from the "spotid" key.
	 */
	private  int spotId;
	private  String title; 
	private  String packageName;
	/**
	 * Filled from "downurl"; held separately from webUrl, which comes from "weburl".
	 */
	private  String downUrl;
	private  String webUrl;
	/**
	 * Filled from the "md5_apk" key, whose name differs from the field's.
	 */
	private  String md5;
	private  String pic;
	/**
	 * Filled through optInt from "spottype"; a missing or non-numeric value gives 0.
	 */
	private  int spotType;
	/**
	 * Filled through optInt from "clear".
	 */
	private  int clear;
	/**
	 * Filled from "testimei".
	 */
	private  String testImei;
	/**
	 * Filled through optInt from "stoptime".
	 */
	private  int stopTime;
	/**
	 * Filled from "interval_time"; the underscore in the key differs from the field name.
	 */
	private  int intervalTime;
	
    public final int getSpotId()
    {
        return this.spotId;
    }
    public final void setSpotId(int value)
    {
        this.spotId = value;
    }
    
    public final void setTitle(String value)
    {
        this.title = value;
    }
    public final String getTitle()
    {
        return title;
    }
    
    public final void setClear(int value)
    {
        this.clear = value;
    }
    public final int getClear()
    {
        return clear;
    }
    
    public final void setPic(String value)
    {
        this.pic = value;
    }
    public final String getPic()
    {
        return this.pic;
    }
    
    public final void setSpotType(int value)
    {
        this.spotType = value;
    }
    public final int getSpotType()
    {
        return this.spotType;
    }
    
    
    public final void setPackageName(String value)
    {
        this.packageName = value;
    }
    public final String getPackageName()
    {
        return packageName;
    }
    
    
    public final void setStopTime(int value)
    {
        this.stopTime = value;
    }
    public final  int getStopTime()
    {
        return stopTime;
    }
    
    
    public final void setMd5(String value)
    {
        this.md5 = value;
    }
    public final  String getMd5()
    {
        return md5;
    }
    
    public final void setIntervalTime(int value)
    {
        this.intervalTime = value;
    }
    public final  int getIntervalTime()
    {
        return intervalTime;
    }
    
    public final void setDownUrl(String value)
    {
        this.downUrl = value;
    }
    public final  String getDownUrl()
    {
        return this.downUrl;
    }
    
    public final void setWebUrl(String value)
    {
        this.webUrl = value;
    }
    public final  String getWebUrl()
    {
        return webUrl;
    }
    
    public final void setTestImei(String value)
    {
    	this.testImei = value;
    }
    public final  String getTestImei()
    {
        return this.testImei;
    }

}
