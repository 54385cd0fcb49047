package com.torlavan.alpha;

/**
 * Resource 资源文件
 */
public final class R {
    private R() {}

    public static final class array {

        /**
         * 兼容的游戏包名
         */
        public static final int support_package = 0x7f030000;

        private array() {}
    }

    public static final class attr {

        /**
         * 动画时间
         */
        public static final int animTime = 0x7f040032;

        /**
         * 是否抗锯齿
         */
        public static final int antiAlias = 0x7f040036;

        /**
         * 第一个进度条的颜色
         */
        public static final int arcColor1 = 0x7f040039;

        /**
         * 第二个进度条的颜色
         */
        public static final int arcColor2 = 0x7f04003a;

        /**
         * 第三个进度条的颜色
         */
        public static final int arcColor3 = 0x7f04003b;

        /**
         * 颜色数组
         */
        public static final int arcColors = 0x7f04003c;

        /**
         * 进度条的宽度
         */
        public static final int arcWidth = 0x7f04003e;

        /**
         * 背景环形进度条的颜色
         */
        public static final int bgArcColor = 0x7f04006e;

        /**
         * 背景环形进度条的宽度
         */
        public static final int bgArcWidth = 0x7f04006f;

        /**
         * 圆形内容提示文本
         */
        public static final int hint = 0x7f0401ee;

        /**
         * 圆形内容提示文本的颜色
         */
        public static final int hintColor = 0x7f0401f0;

        /**
         * 圆形内容提示文本的字体大小
         */
        public static final int hintSize = 0x7f0401f2;

        /**
         * 进度条最大值
         */
        public static final int maxValue = 0x7f0402eb;

        /**
         * 进度精度
         */
        public static final int precision = 0x7f040365;

        /**
         * 进度条的起始角度
         */
        public static final int startAngle = 0x7f0403ca;

        /**
         * 弧长
         */
        public static final int sweepAngle = 0x7f0403ea;

        /**
         * 文本应该在半径内偏移多少的百分比
         */
        public static final int textOffsetPercentInRadius = 0x7f04044a;

        /**
         * 进度条单位
         */
        public static final int unit = 0x7f040497;

        /**
         * 进度条单位文本颜色
         */
        public static final int unitColor = 0x7f040498;

        /**
         * 进度条单位文本字体大小
         */
        public static final int unitSize = 0x7f040499;

        /**
         * 当前进度值
         */
        public static final int value = 0x7f04049d;

        /**
         * 值颜色
         */
        public static final int valueColor = 0x7f04049e;

        /**
         * 值字号
         */
        public static final int valueSize = 0x7f04049f;
        private attr() {}
    }

    public static final class color {

        /**
         * 背景颜色
         */
        public static final int bg = 0x7f060028;

        /**
         * 黑色
         */
        public static final int black = 0x7f060029;

        /**
         * 80%不透明度黑色
         */
        public static final int black_alpha80 = 0x7f060035;

        /**
         * 灰色
         */
        public static final int gray = 0x7f06007c;
        public static final int purple_200 = 0x7f060263;
        public static final int purple_500 = 0x7f060264;
        public static final int purple_700 = 0x7f060265;

        /**
         * 红色
         */
        public static final int red = 0x7f060267;
        public static final int teal_200 = 0x7f060274;
        public static final int teal_700 = 0x7f060275;

        /**
         *  主题色
         */
        public static final int theme = 0x7f06027a;

        /**
         *  主题蓝
         */
        public static final int theme_blue = 0x7f06027b;

        /**
         *  主题蓝10%不透明度
         */
        public static final int theme_blue_alpha10 = 0x7f06027c;

        /**
         *   主题蓝20%不透明度
         */
        public static final int theme_blue_alpha20 = 0x7f06027d;

        /**
         *   主题蓝30%不透明度
         */
        public static final int theme_blue_alpha30 = 0x7f06027e;

        /**
         *   主题蓝40%不透明度
         */
        public static final int theme_blue_alpha40 = 0x7f06027f;

        /**
         *   主题蓝50%不透明度
         */
        public static final int theme_blue_alpha50 = 0x7f060280;

        /**
         *   主题蓝60%不透明度
         */
        public static final int theme_blue_alpha60 = 0x7f060281;

        /**
         *   主题灰色
         */
        public static final int theme_gray = 0x7f060282;

        /**
         *   主题灰色10%不透明度
         */
        public static final int theme_gray_alpha10 = 0x7f060283;

        /**
         *   主题灰色20%不透明度
         */
        public static final int theme_gray_alpha20 = 0x7f060284;

        /**
         *   主题灰色30%不透明度
         */
        public static final int theme_gray_alpha30 = 0x7f060285;

        /**
         *   主题灰色40%不透明度
         */
        public static final int theme_gray_alpha40 = 0x7f060286;

        /**
         *   主题灰色50%不透明度
         */
        public static final int theme_gray_alpha50 = 0x7f060287;

        /**
         *   主题灰色60%不透明度
         */
        public static final int theme_gray_alpha60 = 0x7f060288;

        /**
         *   主题灰色70%不透明度
         */
        public static final int theme_gray_alpha70 = 0x7f060289;

        /**
         *  主题红色
         */
        public static final int theme_red = 0x7f06028a;

        /**
         *  白色
         */
        public static final int white = 0x7f06028f;

        /**
         *   白色10%不透明度
         */
        public static final int white_alpha10 = 0x7f06029b;

        /**
         *   白色20%不透明度
         */
        public static final int white_alpha20 = 0x7f06029c;

        /**
         *   白色30%不透明度
         */
        public static final int white_alpha30 = 0x7f06029d;

        /**
         *   白色40%不透明度
         */
        public static final int white_alpha40 = 0x7f06029e;

        /**
         *   白色50%不透明度
         */
        public static final int white_alpha50 = 0x7f06029f;

        /**
         *   白色60%不透明度
         */
        public static final int white_alpha60 = 0x7f0602a0;

        /**
         *   白色70%不透明度
         */
        public static final int white_alpha70 = 0x7f0602a1;

        /**
         *   白色80%不透明度
         */
        public static final int white_alpha80 = 0x7f0602a2;

        /**
         *   白色90%不透明度
         */
        public static final int white_alpha90 = 0x7f0602a3;
        private color() {}
    }

    public static final class dimen {

        /**
         * 文本间距
         */
        public static final int text_margin = 0x7f070248;
        private dimen() {}
    }

    public static final class drawable {
        public static final int baseline_android_24 = 0x7f080058;
        public static final int circle_edit_outline_24 = 0x7f080063;
        public static final int ic_alipay_24 = 0x7f080069;

        /**
         * 默认无权限图标
         */
        public static final int ic_default_nopermission = 0x7f08006b;
        public static final int ic_launcher_background = 0x7f08006d;
        public static final int ic_launcher_foreground = 0x7f08006e;
        public static final int ic_qq_24 = 0x7f080077;
        public static final int ic_wechat_24 = 0x7f080079;
        public static final int shape_bottom_card = 0x7f0800b9;
        public static final int shape_card = 0x7f0800ba;
        public static final int shape_card1 = 0x7f0800bb;
        public static final int shape_card2 = 0x7f0800bc;
        public static final int shape_card_select = 0x7f0800bd;
        public static final int shape_main_tabbar_bg1 = 0x7f0800be;
        public static final int shape_oval_bg1 = 0x7f0800bf;
        public static final int speedometer = 0x7f0800c0;
        public static final int speedometer_medium = 0x7f0800c1;
        public static final int speedometer_slow = 0x7f0800c2;
        public static final int twotone_access_time_24 = 0x7f0800c7;

        /**
         * 双色_用户_24dp
         */
        public static final int twotone_account_circle_24 = 0x7f0800c8;
        public static final int twotone_amp_stories_24 = 0x7f0800c9;
        public static final int twotone_autorenew_24 = 0x7f0800ca;
        public static final int twotone_branding_watermark_24 = 0x7f0800cb;
        public static final int twotone_breathing_24 = 0x7f0800cc;
        public static final int twotone_bubble_chart_24 = 0x7f0800cd;
        public static final int twotone_card_giftcard_24 = 0x7f0800ce;
        public static final int twotone_check_24 = 0x7f0800cf;
        public static final int twotone_clear_24 = 0x7f0800d0;
        public static final int twotone_content_paste_24 = 0x7f0800d1;
        public static final int twotone_create_24 = 0x7f0800d2;
        public static final int twotone_delete_24 = 0x7f0800d3;
        public static final int twotone_developer_mode_24 = 0x7f0800d4;
        public static final int twotone_error_24 = 0x7f0800d5;
        public static final int twotone_folder_24 = 0x7f0800d6;
        public static final int twotone_handyman_24 = 0x7f0800d7;
        public static final int twotone_headset_24 = 0x7f0800d8;

        /**
         * home_24dp
         */
        public static final int twotone_home_24 = 0x7f0800d9;
        public static final int twotone_language_24 = 0x7f0800da;

        /**
         * 双色列表_24dp
         */
        public static final int twotone_list_24 = 0x7f0800db;

        /**
         * 双色锁定24dp
         */
        public static final int twotone_lock_24 = 0x7f0800dc;

        /**
         * 双色解锁24dp
         */
        public static final int twotone_lock_open_24 = 0x7f0800dd;

        /**
         * 双色菜单24dp
         */
        public static final int twotone_menu_24 = 0x7f0800de;
        public static final int twotone_menu_book_24 = 0x7f0800df;
        public static final int twotone_navigate_next_24 = 0x7f0800e0;

        /**
         * bolt
         */
        public static final int twotone_offline_bolt_24 = 0x7f0800e1;
        public static final int twotone_people_alt_24 = 0x7f0800e2;
        public static final int twotone_picture_in_picture_alt_24 = 0x7f0800e3;
        public static final int twotone_play_arrow_24 = 0x7f0800e4;
        public static final int twotone_settings_24 = 0x7f0800e5;
        public static final int twotone_smartphone_24 = 0x7f0800e6;
        public static final int twotone_stop_24 = 0x7f0800e7;
        public static final int twotone_thumb_up_24 = 0x7f0800e8;
        public static final int twotone_update_24 = 0x7f0800e9;
        public static final int twotone_volume_down_24 = 0x7f0800ea;
        public static final int twotone_volume_mute_24 = 0x7f0800eb;
        public static final int twotone_volume_up_24 = 0x7f0800ec;
        public static final int twotone_warning_24 = 0x7f0800ed;
        private drawable() {}
    }

    public static final class font {
        public static final int jizijingdian = 0x7f090000;

        /**
         * 字型 MiSans Demibold
         */
        public static final int misans_demibold = 0x7f090001;
        private font() {}
    }

    public static final class id {

        /**
         * 启动页跳转activity按钮
         */
        public static final int btn_boot_go = 0x7f0a0074;

        /**
         * 权限申请页跳转activity按钮
         */
        public static final int btn_boot_next = 0x7f0a0075;

        /**
         * 启动页保存按钮
         */
        public static final int btn_boot_save = 0x7f0a0076;

        /**
         * 游戏列表取消按钮
         */
        public static final int btn_game_list_false = 0x7f0a0077;

        /**
         * 游戏列表确定按钮
         */
        public static final int btn_game_list_true = 0x7f0a0078;

        /**
         * 取消按钮
         */
        public static final int btn_popuptext_false = 0x7f0a0079;

        /**
         * 确定按钮
         */
        public static final int btn_popuptext_true = 0x7f0a007a;

        /**
         * 基础编辑
         */
        public static final int ce_edit_code = 0x7f0a0085;

        /**
         * 出拳加成
         */
        public static final int ce_toaa_edit = 0x7f0a0086;

        /**
         * home_fragment_运行内存
         */
        public static final int cpgb_home_ram = 0x7f0a00ad;

        /**
         * home_fragment_存储空间
         */
        public static final int cpgb_home_rom = 0x7f0a00ae;

        /**
         * 配置游戏包页面
         */
        public static final int drag_game_list = 0x7f0a00d5;
        public static final int first = 0x7f0a00f1;
        public static final int imageView = 0x7f0a0119;

        /**
         * About
         */
        public static final int iv_about_gameicon = 0x7f0a0128;

        /**
         * 启动页右箭头
         */
        public static final int iv_boot_allfile_next = 0x7f0a0129;

        /**
         * 启动页标题图标
         */
        public static final int iv_boot_appicon = 0x7f0a012a;
        public static final int iv_boot_datafile_next = 0x7f0a0367;

        /**
         * 启动页右箭头
         */
        public static final int iv_boot_file_next = 0x7f0a012b;

        /**
         * 启动页右箭头
         */
        public static final int iv_boot_internet_next = 0x7f0a012c;

        /**
         * 启动页右箭头
         */
        public static final int iv_boot_root_next = 0x7f0a012d;
        public static final int iv_home_what = 0x7f0a012e;
        public static final int iv_image = 0x7f0a012f;
        public static final int iv_listgame_icon = 0x7f0a0130;
        public static final int iv_lock_code_ec = 0x7f0a0131;
        public static final int iv_lock_code_uc = 0x7f0a0132;
        public static final int iv_main_tab = 0x7f0a0133;
        public static final int iv_main_tab1 = 0x7f0a0134;
        public static final int iv_quick_mod_sound0 = 0x7f0a0135;
        public static final int iv_quick_mod_sound1 = 0x7f0a0136;
        public static final int iv_quick_mod_sound2 = 0x7f0a0137;
        public static final int iv_sausage_lock_watch = 0x7f0a0138;
        public static final int iv_sausage_lock_window = 0x7f0a0139;
        public static final int iv_window_sausage = 0x7f0a013a;

        /**
         * 启动页加载动画
         */
        public static final int lav_boot_loading = 0x7f0a013e;

        /**
         * 关于画质助手
         */
        public static final int lv_about_app = 0x7f0a014e;

        /**
         * 加入Q群
         */
        public static final int lv_about_app_qqGroup = 0x7f0a014f;

        /**
         * 特别鸣谢
         */
        public static final int lv_about_app_thanks = 0x7f0a0150;

        /**
         * 检查更新
         */
        public static final int lv_about_app_update = 0x7f0a0151;

        /**
         * 访问网站
         */
        public static final int lv_about_app_web = 0x7f0a0152;

        /**
         * 配置游戏包名
         */
        public static final int lv_about_config_game = 0x7f0a0153;

        /**
         * 设置
         */
        public static final int lv_about_settings = 0x7f0a0154;

        /**
         * 支持作者
         */
        public static final int lv_about_support = 0x7f0a0155;

        /**
         * 分析页面功能：输出
         */
        public static final int lv_analysis_output = 0x7f0a0156;

        /**
         * 分析页面功能：更新
         */
        public static final int lv_analysis_refresh = 0x7f0a0157;

        /**
         * 分析页面功能：保存
         */
        public static final int lv_analysis_save = 0x7f0a0158;
        public static final int lv_boot = 0x7f0a0159;

        /**
         * 启动页备份
         */
        public static final int lv_boot_backup = 0x7f0a015a;
        public static final int lv_boot_card = 0x7f0a015b;
        public static final int lv_boot_game = 0x7f0a0368;

        /**
         * 权限申请项
         */
        public static final int lv_boot_permission = 0x7f0a015c;

        /**
         * 权限申请项_所有文件读写权限
         */
        public static final int lv_boot_permission_allfile = 0x7f0a015d;
        public static final int lv_boot_permission_datafile = 0x7f0a0369;

        /**
         * 权限申请项_存储权限
         */
        public static final int lv_boot_permission_file = 0x7f0a015e;

        /**
         * 权限申请项_root权限
         */
        public static final int lv_boot_permission_root = 0x7f0a015f;

        /**
         * 画质调整
         */
        public static final int lv_diy_code_1 = 0x7f0a0160;

        /**
         * 画质调整
         */
        public static final int lv_diy_code_2 = 0x7f0a0161;

        /**
         * 画质调整指示器
         */
        public static final int lv_diycode_indicator = 0x7f0a0162;

        /**
         * 画质调整功能：输出
         */
        public static final int lv_diycode_output = 0x7f0a0163;

        /**
         * 画质调整功能：还原
         */
        public static final int lv_diycode_reset = 0x7f0a0164;

        /**
         * 画质调整功能：保存
         */
        public static final int lv_diycode_save = 0x7f0a0165;
        public static final int lv_edit_code_ende = 0x7f0a0166;

        /**
         * 修改文件功能：更新
         */
        public static final int lv_edit_code_refresh = 0x7f0a0167;

        /**
         * 修改文件功能：保存
         */
        public static final int lv_edit_code_save = 0x7f0a0168;

        /**
         * 修改文件功能：搜索
         */
        public static final int lv_edit_code_search = 0x7f0a0169;
        public static final int lv_edit_home_indicator = 0x7f0a016a;
        public static final int lv_fix_file_pubg = 0x7f0a016b;
        public static final int lv_fix_file_pubg_uc = 0x7f0a016c;
        public static final int lv_fix_file_pubg_us = 0x7f0a016d;
        public static final int lv_fix_file_toaa = 0x7f0a016e;
        public static final int lv_fix_file_toaa_sd = 0x7f0a016f;
        public static final int lv_fragment_tip = 0x7f0a0170;
        public static final int lv_fragment_tip1 = 0x7f0a0171;

        /**
         * home_fragment_代码分析
         */
        public static final int lv_home_analysis = 0x7f0a0172;

        /**
         * home_fragment_代码编辑
         */
        public static final int lv_home_code_edit = 0x7f0a0173;

        /**
         * home_fragment_cpu信息
         */
        public static final int lv_home_cpuinfo = 0x7f0a0174;

        /**
         * home_fragment_统一更改
         */
        public static final int lv_home_diycode = 0x7f0a0175;

        /**
         * home_fragment_功能区
         */
        public static final int lv_home_function = 0x7f0a0176;

        /**
         * home_fragment_数据改传
         */
        public static final int lv_home_lockcode = 0x7f0a0177;

        /**
         * home_fragment_快捷改枪
         */
        public static final int lv_home_mod = 0x7f0a0178;

        /**
         * home_fragment_画质调整
         */
        public static final int lv_home_nsdiycode = 0x7f0a0179;

        /**
         * home_fragment_个性化设置
         */
        public static final int lv_home_pubgm_diy = 0x7f0a017a;

        /**
         * home_fragment_改枪锁定
         */
        public static final int lv_home_sausage_lock = 0x7f0a017b;

        /**
         * home_fragment_出拳加成
         */
        public static final int lv_home_toaa_edit = 0x7f0a017c;

        /**
         * 配置游戏包名_游戏列表
         */
        public static final int lv_listgame = 0x7f0a017d;

        /**
         * 数据改传
         */
        public static final int lv_lock_code_ec = 0x7f0a017e;

        /**
         * 数据改传
         */
        public static final int lv_lock_code_uc = 0x7f0a017f;

        /**
         * 功能列表
         */
        public static final int lv_main = 0x7f0a0180;
        public static final int lv_main_indicator = 0x7f0a0181;

        /**
         * 新版吃鸡功能列表项：统一更改
         */
        public static final int lv_newstate_diy_code = 0x7f0a0182;

        /**
         * 新版吃鸡功能列表：统一更改
         */
        public static final int lv_newstate_diycode = 0x7f0a0183;

        /**
         * 新版吃鸡功能区
         */
        public static final int lv_newstate_function = 0x7f0a0184;

        /**
         * 画质调整输出
         */
        public static final int lv_nsdiycode_output = 0x7f0a0185;

        /**
         * 画质调整功能：还原
         */
        public static final int lv_nsdiycode_reset = 0x7f0a0186;

        /**
         * 画质调整功能：保存
         */
        public static final int lv_nsdiycode_save = 0x7f0a0187;

        /**
         * 分析代码
         */
        public static final int lv_pubg_analysis = 0x7f0a0188;

        /**
         * 修改文件
         */
        public static final int lv_pubg_code_edit = 0x7f0a0189;

        /**
         * 统一更改改传
         */
        public static final int lv_pubg_diycode = 0x7f0a018a;

        /**
         * 安装修复包
         */
        public static final int lv_pubg_fix = 0x7f0a018b;

        /**
         * 吃鸡功能区
         */
        public static final int lv_pubg_function = 0x7f0a018c;

        /**
         * 吃鸡数据改传
         */
        public static final int lv_pubg_lockcode = 0x7f0a018d;

        /**
         * 快捷改枪
         */
        public static final int lv_pubg_mod = 0x7f0a018e;

        /**
         * 改枪清除
         */
        public static final int lv_quick_mod_clear = 0x7f0a018f;
        public static final int lv_quick_mod_delete_ec = 0x7f0a0190;
        public static final int lv_quick_mod_hdr = 0x7f0a0191;
        public static final int lv_quick_mod_high = 0x7f0a0192;
        public static final int lv_quick_mod_low = 0x7f0a0193;
        public static final int lv_quick_mod_max = 0x7f0a0194;
        public static final int lv_quick_mod_middle = 0x7f0a0195;
        public static final int lv_quick_mod_sound0 = 0x7f0a0196;
        public static final int lv_quick_mod_sound1 = 0x7f0a0197;
        public static final int lv_quick_mod_sound2 = 0x7f0a0198;
        public static final int lv_quick_mod_suhign = 0x7f0a0199;
        public static final int lv_quick_mod_uc = 0x7f0a019a;
        public static final int lv_quick_mod_unlock = 0x7f0a019b;

        /**
         * 功能列表项：改枪锁定
         */
        public static final int lv_sausage_lock = 0x7f0a019c;

        /**
         * 功能列表项：改枪锁定-自动显示
         */
        public static final int lv_sausage_lock_watch = 0x7f0a019d;

        /**
         * 功能列表项：改枪锁定-显示状态
         */
        public static final int lv_sausage_lock_window = 0x7f0a019e;

        public static final int lv_settings_repair = 0x7f0a036a;
        public static final int lv_settings_repair_sd = 0x7f0a036b;
        public static final int lv_settings_repair_uc = 0x7f0a036c;
        public static final int lv_settings_repair_us = 0x7f0a036d;
        /**
         * 设置_ROOT
         */
        public static final int lv_settings_root = 0x7f0a019f;

        /**
         * 设置_永久锁定
         */
        public static final int lv_settings_root_lock = 0x7f0a01a0;

        /**
         * 设置_文件读写
         */
        public static final int lv_settings_root_wr = 0x7f0a01a1;

        /**
         * 设置_备份还原
         */
        public static final int lv_settings_set_backup = 0x7f0a01a2;

        /**
         * 设置_渠道
         */
        public static final int lv_settings_set_channel = 0x7f0a01a3;

        /**
         * 设置_游戏列表
         */
        public static final int lv_settings_set_gamelist = 0x7f0a01a4;

        /**
         * 支持作者_支付宝
         */
        public static final int lv_support_alipay = 0x7f0a01a5;

        /**
         * 支持作者_QQ
         */
        public static final int lv_support_qq = 0x7f0a01a6;

        /**
         * 支持作者_微信
         */
        public static final int lv_support_wx = 0x7f0a01a7;

        /**
         * 出拳编辑
         */
        public static final int lv_toaa_edit = 0x7f0a01a8;

        /**
         * 功能列表项：出拳加成-刷新
         */
        public static final int lv_toaa_edit_refresh = 0x7f0a01a9;

        /**
         * 功能列表项：出拳加成-保存
         */
        public static final int lv_toaa_edit_save = 0x7f0a01aa;
        public static final int lv_toaa_fix = 0x7f0a01ab;

        /**
         * 出拳加成功能区
         */
        public static final int lv_toaa_function = 0x7f0a01ac;

        /**
         * 功能列表项：改枪锁定-自动隐藏
         */
        public static final int lv_window_sausage_gone = 0x7f0a01ad;

        /**
         * 功能列表项：改枪锁定-写入
         */
        public static final int lv_window_sausage_write = 0x7f0a01ae;

        /**
         * rbtn_101
         */
        public static final int rbtn_diycode_101 = 0x7f0a021f;

        /**
         * rbtn_102
         */
        public static final int rbtn_diycode_102 = 0x7f0a0220;

        /**
         * rbtn_103
         */
        public static final int rbtn_diycode_103 = 0x7f0a0221;

        /**
         * rbtn_11
         */
        public static final int rbtn_diycode_11 = 0x7f0a0222;

        /**
         * rbtn_111
         */
        public static final int rbtn_diycode_111 = 0x7f0a0223;

        /**
         * rbtn_112
         */
        public static final int rbtn_diycode_112 = 0x7f0a0224;

        /**
         * rbtn_113
         */
        public static final int rbtn_diycode_113 = 0x7f0a0225;

        /**
         * rbtn_114
         */
        public static final int rbtn_diycode_114 = 0x7f0a0226;

        /**
         * rbtn_115
         */
        public static final int rbtn_diycode_115 = 0x7f0a0227;

        /**
         * rbtn_12
         */
        public static final int rbtn_diycode_12 = 0x7f0a0228;

        /**
         * rbtn_121
         */
        public static final int rbtn_diycode_121 = 0x7f0a0229;

        /**
         * rbtn_122
         */
        public static final int rbtn_diycode_122 = 0x7f0a022a;

        /**
         * rbtn_13
         */
        public static final int rbtn_diycode_13 = 0x7f0a022b;

        /**
         * rbtn_131
         */
        public static final int rbtn_diycode_131 = 0x7f0a022c;

        /**
         * rbtn_132
         */
        public static final int rbtn_diycode_132 = 0x7f0a022d;

        /**
         * rbtn_133
         */
        public static final int rbtn_diycode_133 = 0x7f0a022e;

        /**
         * rbtn_134
         */
        public static final int rbtn_diycode_134 = 0x7f0a022f;

        /**
         * rbtn_14
         */
        public static final int rbtn_diycode_14 = 0x7f0a0230;

        /**
         * rbtn_141
         */
        public static final int rbtn_diycode_141 = 0x7f0a0231;

        /**
         * rbtn_142
         */
        public static final int rbtn_diycode_142 = 0x7f0a0232;

        /**
         * rbtn_143
         */
        public static final int rbtn_diycode_143 = 0x7f0a0233;

        /**
         * rbtn_144
         */
        public static final int rbtn_diycode_144 = 0x7f0a0234;

        /**
         * rbtn_15
         */
        public static final int rbtn_diycode_15 = 0x7f0a0235;

        /**
         * rbtn_151
         */
        public static final int rbtn_diycode_151 = 0x7f0a0236;

        /**
         * rbtn_152
         */
        public static final int rbtn_diycode_152 = 0x7f0a0237;

        /**
         * rbtn_153
         */
        public static final int rbtn_diycode_153 = 0x7f0a0238;

        /**
         * rbtn_161
         */
        public static final int rbtn_diycode_161 = 0x7f0a0239;

        /**
         * rbtn_162
         */
        public static final int rbtn_diycode_162 = 0x7f0a023a;

        /**
         * rbtn_163
         */
        public static final int rbtn_diycode_163 = 0x7f0a023b;

        /**
         * rbtn_164
         */
        public static final int rbtn_diycode_164 = 0x7f0a023c;

        /**
         * rbtn_21
         */
        public static final int rbtn_diycode_21 = 0x7f0a023d;

        /**
         * rbtn_22
         */
        public static final int rbtn_diycode_22 = 0x7f0a023e;

        /**
         * rbtn_23
         */
        public static final int rbtn_diycode_23 = 0x7f0a023f;

        /**
         * rbtn_24
         */
        public static final int rbtn_diycode_24 = 0x7f0a0240;

        /**
         * rbtn_25
         */
        public static final int rbtn_diycode_25 = 0x7f0a0241;

        /**
         * rbtn_31
         */
        public static final int rbtn_diycode_31 = 0x7f0a0242;

        /**
         * rbtn_32
         */
        public static final int rbtn_diycode_32 = 0x7f0a0243;

        /**
         * rbtn_33
         */
        public static final int rbtn_diycode_33 = 0x7f0a0244;

        /**
         * rbtn_34
         */
        public static final int rbtn_diycode_34 = 0x7f0a0245;

        /**
         * rbtn_35
         */
        public static final int rbtn_diycode_35 = 0x7f0a0246;

        /**
         * rbtn_41
         */
        public static final int rbtn_diycode_41 = 0x7f0a0247;

        /**
         * rbtn_42
         */
        public static final int rbtn_diycode_42 = 0x7f0a0248;

        /**
         * rbtn_43
         */
        public static final int rbtn_diycode_43 = 0x7f0a0249;

        /**
         * rbtn_44
         */
        public static final int rbtn_diycode_44 = 0x7f0a024a;

        /**
         * rbtn_45
         */
        public static final int rbtn_diycode_45 = 0x7f0a024b;

        /**
         * rbtn_51
         */
        public static final int rbtn_diycode_51 = 0x7f0a024c;

        /**
         * rbtn_52
         */
        public static final int rbtn_diycode_52 = 0x7f0a024d;

        /**
         * rbtn_53
         */
        public static final int rbtn_diycode_53 = 0x7f0a024e;

        /**
         * rbtn_61
         */
        public static final int rbtn_diycode_61 = 0x7f0a024f;

        /**
         * rbtn_62
         */
        public static final int rbtn_diycode_62 = 0x7f0a0250;

        /**
         * rbtn_63
         */
        public static final int rbtn_diycode_63 = 0x7f0a0251;

        /**
         * rbtn_71
         */
        public static final int rbtn_diycode_71 = 0x7f0a0252;

        /**
         * rbtn_72
         */
        public static final int rbtn_diycode_72 = 0x7f0a0253;

        /**
         * rbtn_81
         */
        public static final int rbtn_diycode_81 = 0x7f0a0254;

        /**
         * rbtn_82
         */
        public static final int rbtn_diycode_82 = 0x7f0a0255;

        /**
         * rbtn_83
         */
        public static final int rbtn_diycode_83 = 0x7f0a0256;

        /**
         * rbtn_84
         */
        public static final int rbtn_diycode_84 = 0x7f0a0257;

        /**
         * rbtn_85
         */
        public static final int rbtn_diycode_85 = 0x7f0a0258;

        /**
         * rbtn_86
         */
        public static final int rbtn_diycode_86 = 0x7f0a0259;
        public static final int rbtn_nsdiycode_11 = 0x7f0a025a;
        public static final int rbtn_nsdiycode_12 = 0x7f0a025b;
        public static final int rbtn_nsdiycode_21 = 0x7f0a025c;
        public static final int rbtn_nsdiycode_22 = 0x7f0a025d;
        public static final int rbtn_nsdiycode_31 = 0x7f0a025e;
        public static final int rbtn_nsdiycode_32 = 0x7f0a025f;
        public static final int rbtn_nsdiycode_33 = 0x7f0a0260;
        public static final int rbtn_nsdiycode_34 = 0x7f0a0261;
        public static final int rbtn_nsdiycode_35 = 0x7f0a0262;
        public static final int rbtn_nsdiycode_36 = 0x7f0a0263;
        public static final int rbtn_nsdiycode_41 = 0x7f0a0264;
        public static final int rbtn_nsdiycode_42 = 0x7f0a0265;
        public static final int rbtn_nsdiycode_43 = 0x7f0a0266;
        public static final int rbtn_nsdiycode_44 = 0x7f0a0267;
        public static final int rbtn_nsdiycode_51 = 0x7f0a0268;
        public static final int rbtn_nsdiycode_52 = 0x7f0a0269;
        public static final int rbtn_nsdiycode_61 = 0x7f0a026a;
        public static final int rbtn_nsdiycode_62 = 0x7f0a026b;
        public static final int rbtn_nsdiycode_71 = 0x7f0a026c;
        public static final int rbtn_nsdiycode_72 = 0x7f0a026d;

        /**
         * rg_diycode_1
         */
        public static final int rg_diycode_1 = 0x7f0a0277;

        /**
         * rg_diycode_10
         */
        public static final int rg_diycode_10 = 0x7f0a0278;

        /**
         * rg_diycode_11
         */
        public static final int rg_diycode_11 = 0x7f0a0279;

        /**
         * rg_diycode_12
         */
        public static final int rg_diycode_12 = 0x7f0a027a;

        /**
         * rg_diycode_13
         */
        public static final int rg_diycode_13 = 0x7f0a027b;

        /**
         * rg_diycode_14
         */
        public static final int rg_diycode_14 = 0x7f0a027c;

        /**
         * rg_diycode_15
         */
        public static final int rg_diycode_15 = 0x7f0a027d;

        /**
         * rg_diycode_16
         */
        public static final int rg_diycode_16 = 0x7f0a027e;

        /**
         * rg_diycode_2
         */
        public static final int rg_diycode_2 = 0x7f0a027f;

        /**
         * rg_diycode_3
         */
        public static final int rg_diycode_3 = 0x7f0a0280;

        /**
         * rg_diycode_4
         */
        public static final int rg_diycode_4 = 0x7f0a0281;

        /**
         * rg_diycode_5
         */
        public static final int rg_diycode_5 = 0x7f0a0282;

        /**
         * rg_diycode_6
         */
        public static final int rg_diycode_6 = 0x7f0a0283;

        /**
         * rg_diycode_7
         */
        public static final int rg_diycode_7 = 0x7f0a0284;

        /**
         * rg_diycode_8
         */
        public static final int rg_diycode_8 = 0x7f0a0285;

        /**
         * rg_nsdiycode_1
         */
        public static final int rg_nsdiycode_1 = 0x7f0a0286;

        /**
         * rg_nsdiycode_2
         */
        public static final int rg_nsdiycode_2 = 0x7f0a0287;

        /**
         * rg_nsdiycode_3
         */
        public static final int rg_nsdiycode_3 = 0x7f0a0288;

        /**
         * rg_nsdiycode_4
         */
        public static final int rg_nsdiycode_4 = 0x7f0a0289;

        /**
         * rg_nsdiycode_5
         */
        public static final int rg_nsdiycode_5 = 0x7f0a028a;

        /**
         * rg_nsdiycode_6
         */
        public static final int rg_nsdiycode_6 = 0x7f0a028b;

        /**
         * rg_nsdiycode_7
         */
        public static final int rg_nsdiycode_7 = 0x7f0a028c;

        /**
         * 分析收集结果
         */
        public static final int rv_analysis = 0x7f0a0294;
        public static final int rv_boot_game = 0x7f0a036e;

        /**
         * 配置游戏包名_所有游戏
         */
        public static final int rv_config_game = 0x7f0a0295;

        /**
         * home_fragment_cpu信息
         */
        public static final int rv_home_cpuinfo = 0x7f0a0296;

        /**
         * 特别鸣谢
         */
        public static final int rv_thanks = 0x7f0a0297;
        public static final int sb_diycode_9 = 0x7f0a029b;
        public static final int swh_settings_root_lock = 0x7f0a02da;
        public static final int swh_settings_root_wr = 0x7f0a02db;

        /**
         * 首页
         */
        public static final int tab_home = 0x7f0a02dd;
        public static final int textView = 0x7f0a02f6;

        /**
         * 分析收集功能，代码输入框
         */
        public static final int tiet_analysis_code = 0x7f0a0301;

        /**
         * 启动页备份输入框
         */
        public static final int tiet_boot_backup = 0x7f0a0302;

        /**
         * edit_text_输入框
         */
        public static final int tiet_edit_text = 0x7f0a0303;

        /**
         * edit_text_输入框顶部提示文本
         */
        public static final int til_edit_text = 0x7f0a0304;

        /**
         * 应用版本
         */
        public static final int tv_about_app_version = 0x7f0a0315;

        /**
         * About
         */
        public static final int tv_about_gamename = 0x7f0a0316;

        /**
         * About
         */
        public static final int tv_about_gamepackage = 0x7f0a0317;

        /**
         * 分析收集功能输入框下方提示文本
         */
        public static final int tv_analysis_tips = 0x7f0a0318;

        /**
         * 启动页标题应用名
         */
        public static final int tv_boot_appname = 0x7f0a0319;

        /**
         * 启动页hello
         */
        public static final int tv_boot_hello = 0x7f0a031a;
        public static final int tv_boot_tips = 0x7f0a036f;

        /**
         * 启动页欢迎
         */
        public static final int tv_boot_welcome = 0x7f0a031b;

        /**
         * 配置游戏包名_重要描述
         */
        public static final int tv_config_game_subtitle = 0x7f0a031d;

        /**
         * home_fragment_cpu频率
         */
        public static final int tv_cpuinfo_freq = 0x7f0a0320;

        /**
         * home_fragment_cpu频率范围
         */
        public static final int tv_cpuinfo_minTomaxFreq = 0x7f0a0321;

        /**
         * home_fragment_cpu名称
         */
        public static final int tv_cpuinfo_name = 0x7f0a0322;
        public static final int tv_diycode_ec = 0x7f0a0323;
        public static final int tv_diycode_fnum = 0x7f0a0324;
        public static final int tv_diycode_uc = 0x7f0a0325;

        /**
         * 统一更改
         */
        public static final int tv_edit_code_ec = 0x7f0a0326;

        /**
         * 统一更改
         */
        public static final int tv_edit_code_uc = 0x7f0a0327;

        /**
         * 统一更改
         */
        public static final int tv_edit_code_us = 0x7f0a0328;

        /**
         * 获取备份代码
         */
        public static final int tv_fragment_getbackup = 0x7f0a0329;

        /**
         * 获取数据权限
         */
        public static final int tv_fragment_getdata = 0x7f0a032a;

        /**
         * 取得获取root权限
         */
        public static final int tv_fragment_getroot = 0x7f0a032b;

        /**
         * 是否已取得root权限
         */
        public static final int tv_fragment_isroot = 0x7f0a032c;

        /**
         * 配置游戏包名_游戏名称
         */
        public static final int tv_game_list_name = 0x7f0a032d;

        /**
         * home_fragment_安卓版本
         */
        public static final int tv_home_android = 0x7f0a032e;

        /**
         * home_fragment_手机型号
         */
        public static final int tv_home_phone_model = 0x7f0a032f;

        /**
         * home_fragment_内存可用
         */
        public static final int tv_home_ram_available = 0x7f0a0330;

        /**
         * home_fragment_内存标题
         */
        public static final int tv_home_ram_title = 0x7f0a0331;

        /**
         * home_fragment_内存总量
         */
        public static final int tv_home_ram_total = 0x7f0a0332;

        /**
         * home_fragment_存储可用
         */
        public static final int tv_home_rom_available = 0x7f0a0333;

        /**
         * home_fragment_存储标题
         */
        public static final int tv_home_rom_title = 0x7f0a0334;

        /**
         * home_fragment_存储总量
         */
        public static final int tv_home_rom_total = 0x7f0a0335;

        /**
         * home_fragment_屏幕像素密度
         */
        public static final int tv_home_screen_density = 0x7f0a0336;

        /**
         * home_fragment_屏幕刷新率
         */
        public static final int tv_home_screen_rate = 0x7f0a0337;

        /**
         * home_fragment_屏幕尺寸
         */
        public static final int tv_home_screen_size = 0x7f0a0338;

        /**
         * home_fragment_安卓SDK
         */
        public static final int tv_home_sdk = 0x7f0a0339;

        /**
         * 配置游戏包名_游戏名字
         */
        public static final int tv_listgame_name = 0x7f0a033a;

        /**
         * 配置游戏包名_游戏包名
         */
        public static final int tv_listgame_package = 0x7f0a033b;

        /**
         * 特别鸣谢
         */
        public static final int tv_listthanks_content = 0x7f0a033c;

        /**
         * 特别鸣谢
         */
        public static final int tv_listthanks_name = 0x7f0a033d;

        /**
         * 数据修改
         */
        public static final int tv_lock_code_ec = 0x7f0a033e;

        /**
         * 数据修改
         */
        public static final int tv_lock_code_uc = 0x7f0a033f;

        /**
         * lockcode tips
         */
        public static final int tv_lockcode_tips = 0x7f0a0340;

        /**
         * popup_text_标题
         */
        public static final int tv_popup_title = 0x7f0a0342;

        /**
         * popup_text_文本
         */
        public static final int tv_popuptext_text = 0x7f0a0343;

        /**
         * popup_text_提示文本
         */
        public static final int tv_popuptext_tips1 = 0x7f0a0344;

        /**
         * 改枪显示
         */
        public static final int tv_sausage_lock_watch = 0x7f0a0345;

        /**
         * 改枪显示
         */
        public static final int tv_sausage_lock_window = 0x7f0a0346;

        /**
         * tv_设置_当前渠道
         */
        public static final int tv_settings_channel = 0x7f0a0348;

        /**
         * tv_改枪锁定title
         */
        public static final int tv_window_sausage = 0x7f0a034b;

        /**
         * 改枪锁定隐藏
         */
        public static final int tv_window_sausage_gone = 0x7f0a034c;
        public static final int view = 0x7f0a035c;
        public static final int vpg_home = 0x7f0a0365;
        public static final int vpg_main = 0x7f0a0366;
        private id() {}
    }

    public static final class layout {
        public static final int activity_about_app = 0x7f0d002d;
        public static final int activity_analysis = 0x7f0d002e;
        public static final int activity_boot = 0x7f0d002f;
        public static final int activity_config_game = 0x7f0d0030;
        public static final int activity_diy_code = 0x7f0d0031;
        public static final int activity_edit_code = 0x7f0d0032;
        public static final int activity_fix_file = 0x7f0d0033;
        public static final int activity_game_list = 0x7f0d0034;
        public static final int activity_lock_code = 0x7f0d0035;
        public static final int activity_main = 0x7f0d0036;
        public static final int activity_new_state_diy = 0x7f0d0037;
        public static final int activity_pubgm_diy = 0x7f0d0038;
        public static final int activity_quick_mod = 0x7f0d0039;
        public static final int activity_sausage_lock = 0x7f0d003a;
        public static final int activity_settings = 0x7f0d003b;
        public static final int activity_support = 0x7f0d003c;
        public static final int activity_thanks = 0x7f0d003d;
        public static final int activity_toaa_edit = 0x7f0d003e;
        public static final int fragment_about = 0x7f0d0051;
        public static final int fragment_home = 0x7f0d0052;
        public static final int fragment_newstate = 0x7f0d0053;
        public static final int fragment_pubg = 0x7f0d0054;
        public static final int fragment_sausage = 0x7f0d0055;
        public static final int fragment_toaa = 0x7f0d0056;
        public static final int item_game_list = 0x7f0d0059;
        public static final int list_analysis = 0x7f0d0069;
        public static final int list_cpuinfo = 0x7f0d006a;
        public static final int list_game = 0x7f0d006b;
        public static final int list_thanks = 0x7f0d006c;
        public static final int popup_edit_text = 0x7f0d00ad;
        public static final int popup_image = 0x7f0d00ae;
        public static final int popup_loading = 0x7f0d00af;
        public static final int popup_text = 0x7f0d00b0;
        public static final int window_sausage = 0x7f0d00c7;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_background = 0x7f0e0001;
        public static final int ic_launcher_foreground = 0x7f0e0002;
        public static final int ic_launcher_round = 0x7f0e0003;
        private mipmap() {}
    }

    public static final class string {

        /**
         * 阿尔法画质助手
         */
        public static final int app_name = 0x7f10001c;

        /**
         * 获取备份代码
         */
        public static final int get_backup_code = 0x7f10004b;

        /**
         * 获取数据权限
         */
        public static final int get_data_permission = 0x7f10004c;

        /**
         * 获取root权限
         */
        public static final int get_root_permission = 0x7f10004d;

        /**
         * 是否已取得root权限
         */
        public static final int is_root_permission = 0x7f100052;
        private string() {}
    }

    public static final class style {
        public static final int JiZiJingDianFont = 0x7f11011a;
        public static final int Theme_阿尔法画质助手 = 0x7f110271;
        private style() {}
    }

    public static final class styleable {
        public static final int[] CircleProgressBar = { 0x7f040032, 0x7f040036, 0x7f04003c, 0x7f04003e, 0x7f04006e, 0x7f04006f, 0x7f0401ee, 0x7f0401f0, 0x7f0401f2, 0x7f0402eb, 0x7f040365, 0x7f0403ca, 0x7f0403ea, 0x7f04044a, 0x7f040497, 0x7f040498, 0x7f040499, 0x7f04049d, 0x7f04049e, 0x7f04049f };

        /**
         * 进度条动画时长
         */
        public static final int CircleProgressBar_animTime = 0;

        /**
         * 进度条是否抗锯齿
         */
        public static final int CircleProgressBar_antiAlias = 1;

        /**
         * 进度条渐变颜色
         */
        public static final int CircleProgressBar_arcColors = 2;

        /**
         * 进度条线条宽度
         */
        public static final int CircleProgressBar_arcWidth = 3;

        /**
         * 背景环形进度条颜色
         */
        public static final int CircleProgressBar_bgArcColor = 4;

        /**
         * 背景环形进度条宽度
         */
        public static final int CircleProgressBar_bgArcWidth = 5;

        /**
         * 进度条的提示文本
         */
        public static final int CircleProgressBar_hint = 6;

        /**
         * 进度条的提示文本颜色
         */
        public static final int CircleProgressBar_hintColor = 7;

        /**
         * 进度条的提示文本字号
         */
        public static final int CircleProgressBar_hintSize = 8;

        /**
         * 进度条最大进度
         */
        public static final int CircleProgressBar_maxValue = 9;

        /**
         * 进度的精度
         */
        public static final int CircleProgressBar_precision = 10;

        /**
         * 起始角度
         */
        public static final int CircleProgressBar_startAngle = 11;

        /**
         * 扫过的角度
         */
        public static final int CircleProgressBar_sweepAngle = 12;

        /**
         * 文本在半径内的偏移百分比
         */
        public static final int CircleProgressBar_textOffsetPercentInRadius = 13;

        /**
         * 进度的单位与颜色和字大小
         */
        public static final int CircleProgressBar_unit = 14;

        /**
         * 进度的单位与颜色和字大小
         */
        public static final int CircleProgressBar_unitColor = 15;

        /**
         * 进度的单位与颜色和字大小
         */
        public static final int CircleProgressBar_unitSize = 16;

        /**
         * 进度条当前进度
         */
        public static final int CircleProgressBar_value = 17;

        /**
         * 进度文本值颜色
         */
        public static final int CircleProgressBar_valueColor = 18;

        /**
         * 进度文本值字号
         */
        public static final int CircleProgressBar_valueSize = 19;
        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f130000;
        public static final int data_extraction_rules = 0x7f130001;
        public static final int network = 0x7f130002;
        private xml() {}
    }
}
