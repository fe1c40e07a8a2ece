package com.elrovik.directnaukri;

import android.content.Context;

import androidx.room.o0_2;
import androidx.room.r0_2;

import dbversion.DbversionDao;
import template.TemplateDao;
import templatesection.TemplatesectionDao;

public abstract class AppDataBase extends r0_2 {


    public static AppDataBase instance;

    public abstract TemplateDao templateDao();

    public abstract TemplatesectionDao templateSectionDao();

    public abstract DbversionDao dbVersionDao();


    /**
     * Builds the database once and reuses it. Later calls ignore their context argument, and the
     * stored static holds only the application context.
     */
    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            instance = (AppDataBase) o0_2.a(context.getApplicationContext(), AppDataBase.class, "CVMaker.db")
                    .c().d();

        }
        return instance;
    }
}
