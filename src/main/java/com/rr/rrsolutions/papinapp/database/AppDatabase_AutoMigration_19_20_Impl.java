/*
 * Moves a version 19 database to 20 by adding the `print_type` table, with an autoincrement id and
 * three integer columns; IF NOT EXISTS lets the step run even if that table already exists.
 */
package com.rr.rrsolutions.papinapp.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class AppDatabase_AutoMigration_19_20_Impl extends Migration {
  public AppDatabase_AutoMigration_19_20_Impl() {
    super(19, 20);
  }

  @Override
  public void migrate(@NonNull final SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `print_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `printTypeId` INTEGER, `contractId` INTEGER, `printed` INTEGER)");
  }
}
