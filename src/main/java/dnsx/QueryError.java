/*
 * Java proxy for a native query error. The public constructor allocates a fresh native object
 * through __New, and the package-private one wraps an existing reference number. error,
 * sendFailed, status and unwrap all read from that native object.
 */
package dnsx;

import go.Seq;

import java.util.Arrays;

public final class QueryError implements Seq.Proxy {
  static { Dnsx.touch(); }
  
  private final int refnum;
  
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  QueryError(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  public QueryError() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  // No exported fields, so any two instances compare equal
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof QueryError)) {
      return false;
    }
    QueryError that = (QueryError)o;
    return true;
  }
  
  @Override public int hashCode() {
    // The hash of an empty array is 1, so every instance hashes to 1, which is consistent with
    // equals.
    return Arrays.hashCode(new Object[] {});
  }
  
  public native String error();
  
  public native boolean sendFailed();
  
  public native long status();
  
  @Override public String toString() {
    return "QueryError{}";
  }
  
  public native void unwrap() throws Exception;
  
}
