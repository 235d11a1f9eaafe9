/*
 * Holds one option parsed by JsonUtils. tid carries the id of the question it belongs to, content
 * is the option's text, and answer is the result text for choosing it. It has no id of its own.
 */
package com.medels;

public final class XinLiFourth
{
	private String tid;
	private String content;
	private String answer;
    
    public final void setTid(String value)
    {
        this.tid = value;
    }
    public final String getTid()
    {
        return tid;
    }
    
    public final void setContent(String value)
    {
        this.content = value;
    }
    public final String getContent()
    {
        return content;
    }
    
    public final void setAnswer(String value)
    {
        this.answer = value;
    }
    public final String getAnswer()
    {
        return answer;
    }
}
