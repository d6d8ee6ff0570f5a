package com.rr.rrsolutions.papinapp;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;

import com.rr.rrsolutions.papinapp.database.AppDatabase;
import com.rr.rrsolutions.papinapp.database.Storage;
import com.rr.rrsolutions.papinapp.utils.Constants;

/**
 * The application: holds the one Room database and the "new version" signal that the home screen
 * observes.
 */
public class App extends Application {

    private static App instance;

    // Posting any value makes the home screen check the Version table again.
    public static final MutableLiveData<Integer> update = new MutableLiveData<>();

    private AppDatabase db;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Storage.init(this);
    }

    public static App get() {
        return instance;
    }

    // Built on first use. Screens query on the main thread, so the builder allows it.
    public synchronized AppDatabase getDB() {
        if (db == null) {
            db = Room.databaseBuilder(this, AppDatabase.class, Constants.DBNAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return db;
    }

    // Closes the database so its file can be copied; the next getDB() opens it again.
    public synchronized void destroyInstance() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    public boolean isAppInForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
