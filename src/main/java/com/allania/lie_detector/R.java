package com.allania.lie_detector;

/** Stores references to resources. */
@SuppressWarnings("all")
public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034145;
    public static int purple_200 = 2131034203;
    public static int purple_500 = 2131034204;
    public static int purple_700 = 2131034205;
    public static int teal_200 = 2131034218;
    public static int teal_700 = 2131034219;
    public static int white = 2131034224;
    private color() {}
  }

  public static final class drawable {
    public static int analyzing_data = 2131165267;
    public static int back_button_image = 2131165268;
    public static int backgroundimageview = 2131165269;
    public static int backgroundimageviewwhite = 2131165270;
    public static int detecting_icon = 2131165298;
    public static int fingerprint_image_two = 2131165299;
    public static int fingerprintimageview = 2131165300;
    public static int ic_launcher_background = 2131165309;
    public static int ic_launcher_foreground = 2131165310;
    public static int iconsplash = 2131165311;
    public static int lie = 2131165312;
    public static int logo = 2131165313;
    public static int more_app = 2131165314;
    public static int rate_app = 2131165330;
    public static int rate_button_image = 2131165331;
    public static int start_app = 2131165332;
    public static int test = 2131165333;
    public static int text = 2131165335;
    public static int truth = 2131165338;
    private drawable() {}
  }

  public static final class id {
    public static int adView = 2131230786;
    public static int back_button = 2131230805;
    public static int detectingIcon = 2131230854;
    public static int fingerprintimageview = 2131230879;
    public static int ghost_logo_container = 2131230884;
    public static int imageView2 = 2131230904;
    public static int imageView3 = 2131230905;
    public static int imageView4 = 2131230906;
    public static int imageView5 = 2131230907;
    public static int imageView6 = 2131230908;
    public static int lin_lay = 2131230922;
    public static int more_app = 2131230932;
    public static int rate_app = 2131230965;
    public static int rate_button = 2131230966;
    public static int resultImageView = 2131230970;
    public static int start_app = 2131231015;
    private id() {}
  }

  public static final class layout {
    public static int activity_first = 2131427356;
    public static int mainactivity = 2131427363;
    public static int result_activity = 2131427371;
    public static int scanning_activity = 2131427372;
    public static int splash_screen = 2131427376;
    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131492864;
    public static int ic_launcher_foreground = 2131492865;
    public static int ic_launcher_round = 2131492866;
    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131558428;
    public static int back_button_image = 2131558429;
    public static int detecting_icon = 2131558460;
    public static int fingerprintImageView = 2131558465;
    public static int fingerprintimageview = 2131558466;
    public static int rate_button_image = 2131558545;
    public static int result_image = 2131558546;
    private string() {}
  }

  public static final class style {
    public static int AppBaseTheme = 2131623941;
    public static int AppTheme = 2131623942;
    public static int MyTheme = 2131624102;
    public static int MyThemeResult = 2131624103;
    public static int MyThemeone = 2131624104;
    public static int Theme_LieDetectorPrank = 2131624211;
    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2131755008;
    public static int data_extraction_rules = 2131755009;
    private xml() {}
  }
}
