/*
 * Holds the menu DAO and the application context, both checked non-null; MenuRepository reads
 * menuDao for menu queries and context to open the navigation data stores.
 */
package app.menu3;

import android.app.Application;
import android.content.Context;

import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDao;
import kotlin.jvm.internal.Intrinsics;

public final class MenuLocalDataSource {

    public final MenuDao menuDao;
    public final Context context;

    public MenuLocalDataSource(MenuDao menuDao, Application context) {
        Intrinsics.checkNotNullParameter(menuDao, "menuDao");
        Intrinsics.checkNotNullParameter(context, "context");
        this.menuDao = menuDao;
        this.context = context;
    }

}
