/*
 * Holds one question entry parsed by JsonUtils. It has its own id, a sid that carries the id of
 * its test, and the question text. Each is a string, empty when the key was absent.
 */
package com.medels;

public final class XinLiThird
{
	private String id;
	private String sid;
	private String content;
    
    public final void setId(String value)
    {
        this.id = value;
    }
    public final String getId()
    {
        return id;
    }
    
    public final void setSid(String value)
    {
        this.sid = value;
    }
    public final String getSid()
    {
        return sid;
    }
    
    public final void setContent(String value)
    {
        this.content = value;
    }
    public final String getContent()
    {
        return content;
    }
}
