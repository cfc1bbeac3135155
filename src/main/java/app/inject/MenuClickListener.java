/*
 * Routes a click on one of MainActivity's menu entries to its target, chosen by the action code
 * fixed at construction. Most codes navigate to a fragment through the activity's NavController;
 * the others open a guide or support link or share an invitation text. Support and invite clicks
 * are first logged through the activity's component.
 */
package app.inject;

import android.content.Intent;
import android.view.View;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.common.HelpType;
import ir.lanrodor.businessrobotandroid.presentation.MainActivity;
import ir.lanrodor.core.model.LogType;

import androidx.navigation.NavController;

import app.utils.CommonUtils;

/**
 * Handles the clicks of MainActivity's menu entries; the action selects the entry.
 */
public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0 is register, 1 purchase, 2 auto-answer test, 3 guide link, 4 privacy policy, 5 support
     * chat and 6 share invite; any other value opens the main settings screen.
     */
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                // Navigation is skipped while the activity has no controller, so a click before it
                // is set does nothing.
                NavController navController = this.activity.navController;
                if (navController != null) {
                    navController.navigate(R.id.registerFragment, null, null);
                }
                break;
            }
            case 1: {
                NavController navController = this.activity.navController;
                if (navController != null) {
                    navController.navigate(R.id.purchaseFragment, null, null);
                }
                break;
            }
            case 2: {
                NavController navController = this.activity.navController;
                if (navController != null) {
                    navController.navigate(R.id.testAutoAnsweringFragment, null, null);
                }
                break;
            }
            case 3: {
                // The guide's address comes from the HelpType entry rather than from a literal in
                // this class.
                CommonUtils.openUrl(this.activity, HelpType.TYPE_GUIDE_CORRECT_OPERATION.getUrl(), null, 6);
                break;
            }
            case 4: {
                NavController navController = this.activity.navController;
                if (navController != null) {
                    navController.navigate(R.id.privacyPolicyFragment, null, null);
                }
                break;
            }
            case 5: {
                // The log coroutine is launched before the link is opened, so the click is logged
                // whether or not the link opens.
                this.activity.getComponent().logEvent(LogType.CHAT_WHIT_SUPPORT_SETTING_SCREEN);
                CommonUtils.openUrl(this.activity, "https://wa.me/message/EXAMPLE000000", null, 6);
                break;
            }
            case 6: {
                this.activity.getComponent().logEvent(LogType.INVITE_FRIENDS_SETTING_SCREEN);
                String title = this.activity.getResources().getString(R.string.deka_social_business_assistant);
                String body = this.activity.getResources().getString(R.string.you_can_automatically_reply_messages_received_whatsApp_instagram_telegram_other_messengers);
                String footer = this.activity.getResources().getString(R.string.for_more_information_deca_website);
                Intent intentShare = new Intent();
                intentShare.setAction("android.intent.action.SEND");
                intentShare.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intentShare.setType("text/plain");
                // The shared text joins the title, body and footer resource strings and the site
                // address with newlines, so it reads as four lines.
                intentShare.putExtra("android.intent.extra.TEXT", title + "\n" + body + "\n" + footer + "\nwww.assistant.example");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, added on top of the single-top
                // flag set above.
                intentShare.addFlags(1);

                // Wrapping the intent in a chooser lets the user pick the sharing app. Any
                // exception from startActivity is caught and dropped, so the click then has no
                // visible effect.
                try {
                    this.activity.startActivity(Intent.createChooser(intentShare, this.activity.getString(R.string.share_with_)));
                } catch (Exception e) {
                }
                break;
            }
            default: {
                NavController navController = this.activity.navController;
                if (navController != null) {
                    navController.navigate(R.id.settingMainFragment, null, null);
                }
            }
        }

    }
}
