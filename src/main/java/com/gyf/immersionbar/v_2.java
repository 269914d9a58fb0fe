/*
 * Keeps one headless fragment per fragment manager for a given activity and returns a value taken
 * from the delegate stored in that fragment. Calls to a() pick the support path through b() for a
 * FragmentActivity, and the platform path otherwise. Maps d and e remember a fragment from the
 * moment it is created until the main-thread handler processes the message sent after its add is
 * committed. A second request in that window finds the same fragment instead of adding a
 * duplicate.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Iterator;

public final class v_2 implements Handler.Callback {

  /**
   * Bound to the main looper with this class as callback, so handleMessage always runs on the main
   * thread whatever thread sent the message.
   */
  public final Handler c = new Handler(Looper.getMainLooper(), this);

  /**
   * Prefix shared by every tag built here: another class's name followed by a dot.
   */
  public final String b = l_2.class.getName() + ".";

  /**
   * Platform fragment manager to the fragment just created for it, kept until message 1 removes
   * it.
   */
  public final HashMap d = new HashMap();

  /**
   * Support fragment manager to the fragment just created for it, kept until message 2 removes it.
   */
  public final HashMap e = new HashMap();

  /**
   * String-keyed entries that message 3 removes.
   */
  public final HashMap f = new HashMap();

  /**
   * String-keyed entries that message 4 removes.
   */
  public final HashMap g = new HashMap();

  public final l_2 a(Activity activity) {
    if (activity == null) {
      throw new NullPointerException("activity is null");
    }
    // The identity hash makes the tag unique per activity instance. For class com.x.Main with hash
    // 12345 the tag is prefix + "com.x.Main12345.tag.notOnly.".
    String generateTag = new StringBuilder(b + activity.getClass().getName()).append(System.identityHashCode(activity)).append(".tag.notOnly.").toString();
    if (activity instanceof FragmentActivity) {
      w_2 supportFragment = b(((FragmentActivity) activity).getSupportFragmentManager(), generateTag);
      // The delegate is created on the first lookup and kept in the fragment, so later calls for
      // the same activity reuse it until onDestroyView clears it.
      if (supportFragment.b == null) {
        supportFragment.b = new n_2(activity);
      }
      return supportFragment.b.b;
    }
    FragmentManager fragmentManager = activity.getFragmentManager();
    u_2 platformFragment = (u_2) fragmentManager.findFragmentByTag(generateTag);
    // Looks first for a committed fragment with this tag, then for a pending one in d. A new
    // fragment is made only when both lookups miss.
    if (platformFragment == null && (platformFragment = (u_2) this.d.get(fragmentManager)) == null) {
      // The platform FragmentManager.getFragments() exists only from API 26, so older devices skip
      // the sweep.
      if (Build.VERSION.SDK_INT >= 26) {
        // Drop stale fragments that were left behind by earlier lookups
        for (Fragment fragment : fragmentManager.getFragments()) {
          if (fragment instanceof u_2) {
            String tag = fragment.getTag();
            // Untagged fragments of this type, and fragments whose tag carries the marker, are
            // removed. Fragments of this type with any other tag stay.
            if (tag == null || tag.contains(".tag.notOnly.")) {
              fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
          }
        }
      }
      platformFragment = new u_2();
      // Recorded before the commit, because commitAllowingStateLoss runs later and
      // findFragmentByTag would miss the fragment until then.
      this.d.put(fragmentManager, platformFragment);
      fragmentManager.beginTransaction().add(platformFragment, generateTag).commitAllowingStateLoss();
      // Message 1 later removes the d entry, so only the committed fragment is found from then on.
      this.c.obtainMessage(1, fragmentManager).sendToTarget();
    }
    if (platformFragment.b == null) {
      platformFragment.b = new n_2(activity);
    }
    return platformFragment.b.b;
  }

  /**
   * Same lookup as the platform path, but on the support manager, with e as the pending map and
   * message 2 for cleanup. It returns the fragment itself rather than the delegate's value.
   */
  public final w_2 b(androidx.fragment.app.FragmentManager supportFragmentManager, String tag) {
    BackStackRecord record;
    w_2 supportFragment = (w_2) supportFragmentManager.D(tag);
    if (supportFragment == null && (supportFragment = (w_2) this.e.get(supportFragmentManager)) == null) {
      // Drop stale fragments that were left behind by earlier lookups
      Iterator it = supportFragmentManager.H().iterator();
      while (it.hasNext()) {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) it.next();
        if (fragment instanceof w_2) {
          String tag2 = fragment.getTag();
          // Untagged fragments and fragments whose tag has the marker both reach the record below.
          // Fragments with other tags are skipped by continue.
          if (tag2 == null) {
            record = new BackStackRecord(supportFragmentManager);
          } else {
            if (!tag2.contains(".tag.notOnly.")) {
              continue;
            }
            record = new BackStackRecord(supportFragmentManager);
          }
          record.l(fragment);
          record.g();
        }
      }
      supportFragment = new w_2();
      // Stored in e before the fragment's record is built and committed, so a repeat call in
      // between finds it here.
      e.put(supportFragmentManager, supportFragment);
      BackStackRecord record2 = new BackStackRecord(supportFragmentManager);
      record2.c(0, supportFragment, tag, 1);
      record2.g();
      c.obtainMessage(2, supportFragmentManager).sendToTarget();
    }
    return supportFragment;
  }

  // Clears the pending entry once the posted fragment transaction has run
  @Override
  public final boolean handleMessage(Message message) {
    Object key;
    HashMap map;
    // Message 1 clears d keyed by a platform manager, 2 clears e keyed by a support manager, and 3
    // and 4 clear f and g keyed by strings. Any other code returns false so the Handler reports it
    // as unhandled.
    int what = message.what;
    if (what == 1) {
      key = (FragmentManager) message.obj;
      map = d;
    } else if (what == 2) {
      key = (androidx.fragment.app.FragmentManager) message.obj;
      map = e;
    } else if (what == 3) {
      key = (String) message.obj;
      map = f;
    } else if (what != 4) {
      return false;
    } else {
      key = (String) message.obj;
      map = g;
    }
    map.remove(key);
    return true;
  }

  /**
   * Holder whose static field is created the first time a_2 is accessed, giving one shared
   * instance through class initialization.
   */
  public static final class a_2 {
    public static final v_2 a = new v_2();
  }
}
