package com.obviren.phonebook.global;

import android.content.Context;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.obviren.phonebook.database.greenDao.db.DaoMaster;
import com.obviren.phonebook.database.greenDao.db.DaoSession;
import com.obviren.phonebook.utils.PreferenceUtils;

import org.greenrobot.greendao.database.Database;

/**
 * The application: holds the app context, the login token and the local database session.
 */
public class MyApplication extends BaseApplication {

    public static Context context;
    /** The login token; an empty string means signed out. */
    public static String access_token = "";

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // A stored login holds before any tab sends its first request.
        access_token = PreferenceUtils.getString(this, "token", "");
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "phonebook.db");
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
