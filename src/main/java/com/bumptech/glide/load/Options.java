package com.bumptech.glide.load;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option}s and their values that also contributes to disk cache keys.
 */
public final class Options implements Key {
  /**
   * equals, hashCode and the disk cache key are all derived from this map, so two Options with the
   * same entries give the same key.
   */
  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  public void putAll(Options other) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
  }

  public <T> Options set(Option<T> option, T value) {
    values.put(option, value);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // containsKey separates an option explicitly set to null from one never set. Only an unset
    // option falls back to its default.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Only explicitly set options feed the digest. Defaults returned by get() add nothing to the
    // cache key.
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      updateDigest(option, value, messageDigest);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> void updateDigest(Option<T> option, Object value, MessageDigest digest) {
    // The cast holds because set() only ever pairs an Option<T> with a T.
    option.update((T) value, digest);
  }
}
