package com.utils;

/**
 * The quiz data as JSON arrays: first holds the categories, second the tests (fid is the
 * category's id), third the questions (sid is the test's id) and fourth the options (tid is the
 * question's id) with their answers. In questions and answers the letter b marks a line break.
 */
public class XinliData {
	public static String first = "["
			+ "{\"id\":\"1\",\"content\":\"爱情测试\"},"
			+ "{\"id\":\"2\",\"content\":\"性格测试\"},"
			+ "{\"id\":\"3\",\"content\":\"职场测试\"}]";

	public static String second = "["
			+ "{\"id\":\"11\",\"fid\":\"1\",\"content\":\"你的爱情观是什么？\"},"
			+ "{\"id\":\"12\",\"fid\":\"1\",\"content\":\"你会遇到怎样的恋人？\"},"
			+ "{\"id\":\"21\",\"fid\":\"2\",\"content\":\"你的性格是内向还是外向？\"},"
			+ "{\"id\":\"31\",\"fid\":\"3\",\"content\":\"你适合做什么工作？\"}]";

	public static String third = "["
			+ "{\"id\":\"111\",\"sid\":\"11\",\"content\":\"周末的午后，你一个人走进一家咖啡馆。b你会选择坐在哪里？\"},"
			+ "{\"id\":\"121\",\"sid\":\"12\",\"content\":\"你在海边散步，b脚边的沙子里露出一样东西，b你觉得它是什么？\"},"
			+ "{\"id\":\"211\",\"sid\":\"21\",\"content\":\"朋友邀请你参加一个聚会，b聚会上大多是陌生人。b你会怎么做？\"},"
			+ "{\"id\":\"311\",\"sid\":\"31\",\"content\":\"假如你可以拥有一种超能力，b你最想要哪一种？\"}]";

	public static String fourth = "["
			+ "{\"tid\":\"111\",\"content\":\"靠窗的位置\",\"answer\":\"你是一个浪漫的人，b相信爱情会在不经意间出现。\"},"
			+ "{\"tid\":\"111\",\"content\":\"吧台旁边\",\"answer\":\"你的爱情观很直接，b喜欢就会大胆说出口。\"},"
			+ "{\"tid\":\"111\",\"content\":\"角落里\",\"answer\":\"你对待爱情十分谨慎，b需要很长时间才会交出真心。\"},"
			+ "{\"tid\":\"111\",\"content\":\"门口附近\",\"answer\":\"你向往自由的爱情，b不愿被一段关系束缚。\"},"
			+ "{\"tid\":\"121\",\"content\":\"一枚贝壳\",\"answer\":\"你会遇到一位温柔体贴的恋人，b你们会相处得十分融洽。\"},"
			+ "{\"tid\":\"121\",\"content\":\"一个漂流瓶\",\"answer\":\"你的恋人会来自远方，b你们的相遇充满惊喜。\"},"
			+ "{\"tid\":\"121\",\"content\":\"一枚戒指\",\"answer\":\"你会遇到一位认真专一的恋人，b你们很可能走进婚姻。\"},"
			+ "{\"tid\":\"121\",\"content\":\"一把钥匙\",\"answer\":\"你的恋人就在身边，b只是你还没有发现。\"},"
			+ "{\"tid\":\"211\",\"content\":\"主动和大家聊天\",\"answer\":\"你的性格十分外向，b走到哪里都是焦点。\"},"
			+ "{\"tid\":\"211\",\"content\":\"跟着朋友认识新朋友\",\"answer\":\"你外向中带着一点内向，b熟悉之后才会放开。\"},"
			+ "{\"tid\":\"211\",\"content\":\"找个安静的地方坐着\",\"answer\":\"你的性格偏内向，b更喜欢和少数知己相处。\"},"
			+ "{\"tid\":\"211\",\"content\":\"早早找借口离开\",\"answer\":\"你非常内向，b独处时最能让你放松。\"},"
			+ "{\"tid\":\"311\",\"content\":\"读心术\",\"answer\":\"你善于察言观色，b适合做销售或管理工作。\"},"
			+ "{\"tid\":\"311\",\"content\":\"瞬间移动\",\"answer\":\"你喜欢变化和自由，b适合做旅行或传媒工作。\"},"
			+ "{\"tid\":\"311\",\"content\":\"时间暂停\",\"answer\":\"你做事细致，讲究效率，b适合做技术或研究工作。\"},"
			+ "{\"tid\":\"311\",\"content\":\"隐身术\",\"answer\":\"你低调而有洞察力，b适合做策划或写作工作。\"}]";
}
