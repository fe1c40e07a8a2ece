/*
 * Declares the Room database and its three DAO accessors; getInstance builds it on the first call
 * and keeps it in the public static field, which later calls return.
 */
package com.elrovik.directnaukri;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.resume.section.TemplateSectionDao;
import dbversion.DbVersionDao;
import template.TemplateDao;

public abstract class AppDataBase extends RoomDatabase {


    public static AppDataBase instance;

    public abstract DbVersionDao dbVersionDao();

    public abstract TemplateDao templateDao();

    public abstract TemplateSectionDao templateSectionDao();


    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            // Passing the application context means the cached instance keeps no reference to the
            // caller's context, and allowMainThreadQueries lets DAO calls run on the UI thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "CVMaker.db")
                    .allowMainThreadQueries().build();

        }
        return instance;
    }
}
