/*
 * Inflates each generated ViewBinding class found beside ActivityHomeBinding in the compiled
 * classes directory, using the layout inflater of a plain AppCompatActivity. Every inflation error
 * is collected rather than thrown, so one run reports all broken layouts together with their
 * causes.
 */
package com.rr.rrsolutions.papinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.rr.rrsolutions.papinapp.databinding.ActivityHomeBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every committed ViewBinding inflates its layout under the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inflater = activity.getLayoutInflater();
    String pkg = ActivityHomeBinding.class.getPackage().getName();
    // The binding package's directory is found from the class file's URL; new File(URI) accepts
    // only file: URIs, so this works while the classes sit in a directory, not inside a jar.
    File dir = new File(ActivityHomeBinding.class.getResource("ActivityHomeBinding.class").toURI())
        .getParentFile();
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (String name : dir.list()) {
      if (!name.endsWith("Binding.class")) continue;
      Class<?> c = Class.forName(pkg + "." + name.replace(".class", ""));
      count++;
      try {
        // Calls the static inflate(LayoutInflater) of each binding class; an error inside the
        // layout arrives wrapped in InvocationTargetException, and its cause is what gets
        // recorded.
        ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        assertTrue(c.getSimpleName(), binding.getRoot() != null);
      } catch (InvocationTargetException e) {
        failures.add(c.getSimpleName() + ": " + e.getCause());
      }
    }
    // The count is fixed, so adding or deleting a layout that produces a binding means changing
    // 117 here; the failures are joined into the message so all of them show.
    assertEquals(117, count);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }
}
