/*
 * Holds one category entry parsed by JsonUtils: an id and its display text. Both are strings, and
 * a missing key arrives as an empty string.
 */
package com.medels;

public final class XinLiFirst
{
	private String id;
	private String content;
    
    public final void setId(String value)
    {
        this.id = value;
    }
    public final String getId()
    {
        return id;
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
