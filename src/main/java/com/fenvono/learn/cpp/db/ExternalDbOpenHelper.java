package com.fenvono.learn.cpp.db;

import android.content.Context;

/* Opens the C++ lessons' database the same way as the Java lessons' one */
public class ExternalDbOpenHelper extends com.fenvono.learn.java.db.ExternalDbOpenHelper {

    public ExternalDbOpenHelper(Context context, String name) {
        super(context, name);
    }
}
