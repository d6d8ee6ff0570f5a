/*
 * Moves a version 20 database to 21 by creating the `devices` table, with an autoincrement id,
 * five text columns and one integer flag; IF NOT EXISTS keeps it from failing on an existing
 * table.
 */
package com.rr.rrsolutions.papinapp.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_20_21_Impl extends Migration {
  public AppDatabase_AutoMigration_20_21_Impl() {
    super(20, 21);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `devices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ssaid` TEXT, `firebaseId` TEXT, `fcmToken` TEXT, `deviceInfo` TEXT, `syncedAt` TEXT, `isUploaded` INTEGER)");
  }
}
