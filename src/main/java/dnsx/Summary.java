/*
 * Java proxy for a native record with twelve fields, read and written only through native getters
 * and setters. No field value is cached in Java, so equals, hashCode and toString make one native
 * call per field they read. The public constructor allocates a new native record through __New,
 * while the package-private one wraps an existing reference number. copy returns another Summary
 * proxy, and fillInto takes a target Summary.
 */
package dnsx;

import go.Seq;

import java.util.Arrays;

public final class Summary implements Seq.Proxy {
  static { Dnsx.touch(); }
  
  private final int refnum;
  
  @Override public final int incRefnum() {
    Seq.incGoRef(refnum, this);
    return refnum;
  }
  
  Summary(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
  
  public Summary() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
  
  private static native int __New();
  
  /**
   * Compares fields in the same order that hashCode and toString use, and stops at the first
   * difference. String fields match when both are null or when they are equal. Numeric fields are
   * compared with !=.
   */
  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof Summary)) {
      return false;
    }
    // Each getter below is a native call on this or that, so comparing two summaries can take up
    // to twenty-four native calls.
    Summary that = (Summary)o;
    String thisType = getType();
    String thatType = that.getType();
    if (thisType == null) {
      if (thatType != null) return false;
    } else if (!thisType.equals(thatType)) {
      return false;
    }
    String thisID = getID();
    String thatID = that.getID();
    if (thisID == null) {
      if (thatID != null) return false;
    } else if (!thisID.equals(thatID)) {
      return false;
    }
    if (getLatency() != that.getLatency()) {
      return false;
    }
    String thisQName = getQName();
    String thatQName = that.getQName();
    if (thisQName == null) {
      if (thatQName != null) return false;
    } else if (!thisQName.equals(thatQName)) {
      return false;
    }
    if (getQType() != that.getQType()) {
      return false;
    }
    String thisRData = getRData();
    String thatRData = that.getRData();
    if (thisRData == null) {
      if (thatRData != null) return false;
    } else if (!thisRData.equals(thatRData)) {
      return false;
    }
    if (getRCode() != that.getRCode()) {
      return false;
    }
    if (getRTtl() != that.getRTtl()) {
      return false;
    }
    String thisServer = getServer();
    String thatServer = that.getServer();
    if (thisServer == null) {
      if (thatServer != null) return false;
    } else if (!thisServer.equals(thatServer)) {
      return false;
    }
    String thisRelayServer = getRelayServer();
    String thatRelayServer = that.getRelayServer();
    if (thisRelayServer == null) {
      if (thatRelayServer != null) return false;
    } else if (!thisRelayServer.equals(thatRelayServer)) {
      return false;
    }
    if (getStatus() != that.getStatus()) {
      return false;
    }
    String thisBlocklists = getBlocklists();
    String thatBlocklists = that.getBlocklists();
    if (thisBlocklists == null) {
      if (thatBlocklists != null) return false;
    } else if (!thisBlocklists.equals(thatBlocklists)) {
      return false;
    }
    return true;
  }
  
  @Override public int hashCode() {
    // Boxes the five numeric fields together with the seven strings and hashes all twelve in the
    // same order that equals compares them.
    return Arrays.hashCode(new Object[] {getType(), getID(), getLatency(), getQName(), getQType(), getRData(), getRCode(), getRTtl(), getServer(), getRelayServer(), getStatus(), getBlocklists()});
  }
  
  public native Summary copy();
  
  public native void fillInto(Summary t);
  
  public final native String getBlocklists();
  
  public final native String getID();
  
  public final native double getLatency();
  
  public final native String getQName();
  
  public final native long getQType();
  
  public final native long getRCode();
  
  public final native String getRData();
  
  public final native long getRTtl();
  
  public final native String getRelayServer();
  
  public final native String getServer();
  
  public final native long getStatus();
  
  public final native String getType();
  
  public final native void setBlocklists(String s);
  
  public final native void setID(String s);
  
  public final native void setLatency(double d);
  
  public final native void setQName(String s);
  
  public final native void setQType(long l);
  
  public final native void setRCode(long l);
  
  public final native void setRData(String s);
  
  public final native void setRTtl(long l);
  
  public final native void setRelayServer(String s);
  
  public final native void setServer(String s);
  
  public final native void setStatus(long l);
  
  public final native void setType(String s);
  
  /**
   * Every field is followed by a comma, including the last one. For example, a summary whose
   * strings were all null and whose numbers were all zero would print as
   * Summary{Type:null,ID:null,Latency:0.0,QName:null,QType:0,RData:null,RCode:0,RTtl:0,Server:null,RelayServer:null,Status:0,Blocklists:null,}.
   */
  @Override public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Summary").append("{");
    b.append("Type:").append(getType()).append(",");
    b.append("ID:").append(getID()).append(",");
    b.append("Latency:").append(getLatency()).append(",");
    b.append("QName:").append(getQName()).append(",");
    b.append("QType:").append(getQType()).append(",");
    b.append("RData:").append(getRData()).append(",");
    b.append("RCode:").append(getRCode()).append(",");
    b.append("RTtl:").append(getRTtl()).append(",");
    b.append("Server:").append(getServer()).append(",");
    b.append("RelayServer:").append(getRelayServer()).append(",");
    b.append("Status:").append(getStatus()).append(",");
    b.append("Blocklists:").append(getBlocklists()).append(",");
    return b.append("}").toString();
  }
  
}
