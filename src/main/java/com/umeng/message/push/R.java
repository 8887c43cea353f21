package com.umeng.message.push;

public final class R {
	private R() {}
	public static final class id {
		  public static final int upush_notification_shade_iv = 2131232386;
		  public static final int upush_notification_banner = 2131232381;
		  public static final int upush_notification_top_layout = 2131232389;
		  public static final int upush_notification_large_iv = 2131232385;
		  public static final int upush_notification_small_icon = 2131232387;
		  public static final int upush_notification_title = 2131232388;
		  public static final int upush_notification_content = 2131232382;
		  public static final int upush_notification_content_layout = 2131232383;
		  public static final int upush_notification_date = 2131232384;
		  public static final int upush_notification_app_name = 2131232380;
		  private id() {}
	}
	public static final class color {
		  public static final int upush_notification_content_color  = 2131034521;
		  public static final int upush_notification_title_color  = 2131034522;
		  private color() {}
	
	}
	public static final class layout {
		  public static final int upush_notification_banner_layout  = 2131427886;
		  public static final int upush_notification_shade_layout  = 2131427887;
		  private layout() {}
	}
	public static final class string {
		  public static final int app_name  = 2131623996;
		  private string(){}
	  
	}
}
