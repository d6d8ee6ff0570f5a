/*
 * Moves a version 16 database to 17 by creating the `version` table, with an autoincrement id and
 * two text columns; IF NOT EXISTS makes the step harmless if that table is already present.
 */
package com.rr.rrsolutions.papinapp.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_16_17_Impl extends Migration {
  public AppDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `version` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `version` TEXT, `minimumVersion` TEXT)");
  }
}
