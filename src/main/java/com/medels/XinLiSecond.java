/*
 * Holds one test entry parsed by JsonUtils. It has its own id, a fid that carries its category's
 * id, and its display text. Each is a string, empty when the key was absent.
 */
package com.medels;

public final class XinLiSecond
{
	private String id;
	private String fid;
	private String content;
    
    public final void setId(String value)
    {
        this.id = value;
    }
    public final String getId()
    {
        return id;
    }
    
    public final void setFid(String value)
    {
        this.fid = value;
    }
    public final String getFid()
    {
        return fid;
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
