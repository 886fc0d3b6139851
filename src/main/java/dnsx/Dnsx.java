/*
 * Java side of a native DNS package. The static block loads the native library and sets up the
 * settings and ipn packages before this one. The constants name transports and listener event
 * codes, and the static native factories build resolvers, transports, trees, blocklist handlers
 * and query errors. Objects created on the native side come back as the private proxy classes.
 * Each proxy holds an integer reference number, and each of its methods is a native call on the
 * object that number identifies. Any use of a static member runs the static block first, so no
 * native call here can come before _init.
 */
package dnsx;

import go.Seq;

import ipn.DNS64;
import ipn.Ipn;

import settings.Settings;
import settings.TunMode;

/**
 * Abstract with a private constructor, so it only holds constants, factories and proxy types and
 * can never be instantiated.
 */
public abstract class Dnsx {
  static {
    // Kept first so the library is loaded before any native call that follows, including _init.
    Seq.touch(); // for loading the native library
    // Touching Settings and then Ipn runs their static initializers, so those packages are set up
    // before this package's native _init runs.
    Settings.touch();
    Ipn.touch();
    // Called last, once the library and the packages this class depends on are ready.
    _init();
  }
  
  private Dnsx() {} // uninstantiable
  
  // touch is used for both Go packages and Java interfaces.
  public static void touch() {}
  
  private static native void _init();
  
  // Block All transports
  public static final String BlockAll = "BlockAll";
  
  // DNS-over-TLS transport
  public static final String DOT = "DNS-over-TLS";
  
  // DNS53 or UDP transport
  public static final String DNS53 = "DNS";
  
  // Listener events
  public static final long Start = 0L;
  
  public static final long Complete = 1L;
  
  /**
   * The codes run from Start (0) through TransportError (7). Each code from SendFailed onward has
   * a matching new...QueryError factory below.
   */
  public static final long SendFailed = 2L;
  
  public static final long NoResponse = 3L;
  
  public static final long BadQuery = 4L;
  
  public static final long BadResponse = 5L;
  
  public static final long InternalError = 6L;
  
  public static final long TransportError = 7L;
  
  // Preferred transport
  public static final String Preferred = "Preferred";
  
  // Default DNS transport id
  public static final String Default = "Default";
  
  // Cache transport
  public static final String CT = "Cache";
  
  public static final String Alg = "Alg";
  
  public static final String NoTransport = "NoTransport";
  
  public static final String ODOH = "Oblivious DNS-over-HTTPS";
  
  public static final String System = "System";
  
  /**
   * Each error factory takes a Java Exception and returns a QueryError proxy backed by a new
   * native object.
   */
  public static native QueryError newBadQueryError(Exception err);
  
  public static native QueryError newBadResponseQueryError(Exception err);
  
  /**
   * Takes an existing transport and returns a separate Transport built around it.
   */
  public static native Transport newDefaultCachingTransport(Transport transport);
  
  public static native QueryError newInternalQueryError(Exception err);
  
  public static native IpTree newIpTree();
  
  public static native QueryError newNoResponseQueryError(Exception err);
  
  public static native RadixTree newRadixTree();
  
  /**
   * Builds the Resolver from a fallback IP string, a tunnel mode from the settings package, a
   * transport, a Listener that gets onQuery and onResponse callbacks, and a DNS64 helper from the
   * ipn package.
   */
  public static native Resolver newResolver(String fallbackip, TunMode dohmode, Transport r, Listener listener, DNS64 d64);
  
  public static native QueryError newSendFailedQueryError(Exception err);
  
  public static native QueryError newTransportQueryError(Exception err);
  
  public static final String BlockFree = "BlockFree";
  
  // Local mDNS transport
  public static final String Local = "mdns";
  
  public static final String DOH = "DNS-over-HTTPS";
  
  public static final String DNSCrypt = "DNSCrypt";
  
  public static final String DcProxy = "DcProxy";
  
  /**
   * Network names in lower case, which are a different set of strings from the transport names
   * above such as DNS53.
   */
  public static final String NetTypeUDP = "udp";
  
  public static final String NetTypeTCP = "tcp";
  
  /**
   * Proxy for a native Conn. refnum identifies the native object. The constructor registers this
   * wrapper with Seq.trackGoRef, so the native object stays referenced while the wrapper lives.
   * incRefnum raises the native count before the number is handed back across the boundary. Every
   * proxy class below follows this same pattern.
   */
  private static final class proxyConn implements Seq.Proxy, Conn {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyConn(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void close() throws Exception;
    
    public native long read(byte[] b) throws Exception;
    
    public native long write(byte[] b) throws Exception;
  }
  
  /**
   * Three methods take the query as raw bytes and return a String, while translate only takes a
   * flag.
   */
  private static final class proxyGateway implements Seq.Proxy, Gateway {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyGateway(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native String ptr(byte[] q);
    
    public native String rdnsbl(byte[] q);
    
    public native void translate(boolean y);
    
    public native String x(byte[] q);
  }
  
  /**
   * Keys are CIDR strings, and has and hasAny also accept a plain IP. Most methods here declare
   * Exception, unlike the string-keyed proxyRadixTree, whose methods declare none. delAll returns
   * an int count, while len returns a long.
   */
  private static final class proxyIpTree implements Seq.Proxy, IpTree {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyIpTree(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native void add(String cidr, String v) throws Exception;
    
    public native void clear();
    
    public native boolean del(String cidr);
    
    public native int delAll(String cidr);
    
    public native boolean esc(String cidr, String key);
    
    public native String get(String cidr) throws Exception;
    
    public native String getAny(String cidr) throws Exception;
    
    public native boolean has(String cidrOrIp) throws Exception;
    
    public native boolean hasAny(String cidrOrIp) throws Exception;
    
    public native long len();
    
    public native void set(String cidr, String v) throws Exception;
  }
  
  /**
   * onQuery returns a String to its native caller, while onResponse only receives the Summary and
   * returns nothing.
   */
  private static final class proxyListener implements Seq.Proxy, Listener {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyListener(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native String onQuery(String net, long t, String q);
    
    public native void onResponse(Summary s);
  }
  
  /**
   * start and refresh return Strings, and liveTransports reports the held transports as one String
   * rather than as a collection.
   */
  private static final class proxyMult implements Seq.Proxy, Mult {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyMult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native boolean add(Transport t);
    
    public native Transport get(String id) throws Exception;
    
    public native String liveTransports();
    
    public native String refresh() throws Exception;
    
    public native boolean remove(String id);
    
    public native String start() throws Exception;
    
    public native void stop() throws Exception;
  }
  
  private static final class proxyRadixTree implements Seq.Proxy, RadixTree {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyRadixTree(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native boolean add(String v);
    
    public native void clear();
    
    public native boolean del(String k);
    
    public native int delAll(String k);
    
    public native String get(String k);
    
    public native String getAny(String k);
    
    public native boolean has(String k);
    
    public native boolean hasAny(String k);
    
    public native long len();
    
    public native void set(String k, String v);
  }
  
  /**
   * Holds two BraveDNS handles, local and remote. Each has a getter, and a setter that may throw.
   */
  private static final class proxyRdnsResolver implements Seq.Proxy, RdnsResolver {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyRdnsResolver(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native BraveDNS getRdnsLocal();
    
    public native BraveDNS getRdnsRemote();
    
    public native void setRdnsLocal(BraveDNS r) throws Exception;
    
    public native void setRdnsRemote(BraveDNS r) throws Exception;
  }
  
  /**
   * Combines the Mult operations (add, get, remove, start, stop, refresh, liveTransports) with the
   * RdnsResolver getters and setters. It adds system-DNS handling, forwarding of query bytes,
   * serving on a Conn, and access to the gateway and the dcProxy TransportMult.
   */
  private static final class proxyResolver implements Seq.Proxy, Resolver {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyResolver(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native boolean add(Transport t);
    
    public native boolean addSystemDNS(Transport t);
    
    // BlockAllTransport, blocks all dns queries
    public native Transport blockAll();
    
    public native TransportMult dcProxy() throws Exception;
    
    public native byte[] forward(byte[] q) throws Exception;
    
    public native Gateway gateway();
    
    public native Transport get(String id) throws Exception;
    
    // RdnsResolver
    public native BraveDNS getRdnsLocal();
    
    public native BraveDNS getRdnsRemote();
    
    public native boolean isDnsAddr(String id, String ipport);
    
    public native String liveTransports();
    
    public native String refresh() throws Exception;
    
    public native boolean remove(String id);
    
    public native long removeSystemDNS();
    
    public native void serve(Conn conn);
    
    // RdnsResolver
    public native void setRdnsLocal(BraveDNS r) throws Exception;
    
    public native void setRdnsRemote(BraveDNS r) throws Exception;
    
    public native String start() throws Exception;
    
    public native void stop() throws Exception;
  }
  
  /**
   * query takes a network name, the query bytes and a caller-supplied Summary, and returns bytes.
   * status returns a long, while id, type and getAddr return Strings.
   */
  private static final class proxyTransport implements Seq.Proxy, Transport {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyTransport(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native String getAddr();
    
    public native String id();
    
    public native byte[] query(String network, byte[] q, Summary r) throws Exception;
    
    public native long status();
    
    public native String type();
  }
  
  /**
   * Is both a Transport and a Mult, so it can be queried like a single transport while also
   * holding other transports by id.
   */
  private static final class proxyTransportMult implements Seq.Proxy, TransportMult {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyTransportMult(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native boolean add(Transport t);
    
    public native Transport get(String id) throws Exception;
    
    public native String getAddr();
    
    public native String id();
    
    public native String liveTransports();
    
    public native byte[] query(String network, byte[] q, Summary r) throws Exception;
    
    public native String refresh() throws Exception;
    
    public native boolean remove(String id);
    
    public native String start() throws Exception;
    
    public native long status();
    
    public native void stop() throws Exception;
    
    public native String type();
  }
  
  /**
   * The block checks take query or response bytes and return a String. The stamp methods convert
   * between an encoded stamp and flag or name strings, and any of them may throw.
   */
  private static final class proxyBraveDNS implements Seq.Proxy, BraveDNS {
    private final int refnum;
    
    @Override public final int incRefnum() {
      Seq.incGoRef(refnum, this);
      return refnum;
    }
    
    proxyBraveDNS(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public native String blockRequest(byte[] q) throws Exception;
    
    public native String blockResponse(byte[] q) throws Exception;
    
    public native String flagsToStamp(String flags) throws Exception;
    
    public native String getStamp() throws Exception;
    
    public native boolean onDeviceBlock();
    
    public native void setStamp(String stamp) throws Exception;
    
    public native String stampToFlags(String encodedStamp) throws Exception;
    
    public native String stampToNames(String encodedStamp) throws Exception;
  }
  
  /**
   * The local variant is built from three file paths plus encoded flags, the remote variant from a
   * single transport string.
   */
  public static native BraveDNS newBraveDNSLocal(String brvlocpath, String filetagpath, String filetrankpath, String encodedflags) throws Exception;
  
  public static native BraveDNS newBraveDNSRemote(String bravetransport) throws Exception;
  
  /**
   * Getter and setter for one shared native error value. Setting it changes what every later
   * getErrNoDcProxy call returns.
   */
  public static native Exception getErrNoDcProxy();
  
  public static native void setErrNoDcProxy(Exception v);
  
}
