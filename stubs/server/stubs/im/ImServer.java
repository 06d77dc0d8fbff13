// Stands in for the app's IM server (HostConfig.imHost:imPort), which cannot be had: a small TCP
// server on loopback speaking the client's framing (2-byte big-endian length, then the Message2
// protobuf encrypted with the app's TripleDesCipher). It logs users in by the tokens the API
// replacement issued, answers heartbeats, acks and relays chat, relays typing and locations, and
// pushes system messages (header 1003).
package stubs.im;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiPredicate;

import torlatro.im.codec.crypto.TripleDesCipher;
import torlatro.im.protobuf.HahaMsg2.DriverLoc;
import torlatro.im.protobuf.HahaMsg2.HBeat;
import torlatro.im.protobuf.HahaMsg2.HeaderType;
import torlatro.im.protobuf.HahaMsg2.LocationInfo;
import torlatro.im.protobuf.HahaMsg2.LocationNotify;
import torlatro.im.protobuf.HahaMsg2.LoginRequest;
import torlatro.im.protobuf.HahaMsg2.LoginSuccess;
import torlatro.im.protobuf.HahaMsg2.Message2;
import torlatro.im.protobuf.HahaMsg2.MsgAck;
import torlatro.im.protobuf.HahaMsg2.MsgError;
import torlatro.im.protobuf.HahaMsg2.SystemMsg;

public class ImServer {

    public static final int LOGIN_REQUEST = 1001;
    public static final int CHAT = 1002;
    public static final int SYSTEM = 1003;
    public static final int LOCATION_NOTIFY = 1006;
    public static final int LOCATION_INFO = 1007;
    public static final int DRIVER_LOC = 1008;
    public static final int LOGOUT_REQUEST = 1020;
    public static final int HBEAT_REQUEST = 2000;
    public static final int HBEAT_RESPONSE = 2001;
    public static final int MSG_ERROR = 404;
    public static final int MSG_ACK = 5000;
    public static final int TYPING = 5005;
    public static final int LOGIN_SUCCESS = 8001;

    /** fromType of the acks this server sends; the client acks with 2. */
    static final int ACK_FROM_SERVER = 1;

    private ServerSocket serverSocket;
    private Thread acceptThread;
    private ScheduledExecutorService timer;
    private ScheduledFuture<?> heartbeatTask;
    private long heartbeatMillis = 30000;
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);

    private final Map<Long, Session> online = new ConcurrentHashMap<>();
    private final List<Session> connections = new CopyOnWriteArrayList<>();
    private final Map<Long, String> tokens = new ConcurrentHashMap<>();
    private volatile BiPredicate<Long, String> tokenVerifier;
    private final Map<Long, List<Message2>> offline = new ConcurrentHashMap<>();
    private final Map<Long, long[]> orderParties = new ConcurrentHashMap<>();
    private final Map<Long, Long> locationRequests = new ConcurrentHashMap<>();
    private final Map<Long, LocationInfo> lastLocations = new ConcurrentHashMap<>();
    private final Map<Long, Integer> heartbeatReplies = new ConcurrentHashMap<>();
    private final Map<Long, Integer> logins = new ConcurrentHashMap<>();
    private final List<Message2> received = new CopyOnWriteArrayList<>();
    private final List<Long> clientAcks = new CopyOnWriteArrayList<>();

    /** Binds 127.0.0.1:port (0 = a free port) and returns the port bound. */
    public synchronized int start(int port) throws IOException {
        ServerSocket ss = new ServerSocket();
        try {
            ss.setReuseAddress(true);
            ss.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        } catch (IOException e) {
            ss.close();
            throw e;
        }
        serverSocket = ss;
        timer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "im-heartbeat"));
        scheduleHeartbeat();
        acceptThread = daemon(this::acceptLoop, "im-accept");
        acceptThread.start();
        return serverSocket.getLocalPort();
    }

    /**
     * Returns once the port is free again: a server socket closed while a thread waits in its
     * accept() keeps listening until that thread has left accept(), so the accept thread is
     * awaited.
     */
    public synchronized void stop() {
        if (serverSocket == null) {
            return;
        }
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        serverSocket = null;
        try {
            acceptThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        timer.shutdownNow();
        for (Session s : connections) {
            s.close();
        }
        connections.clear();
        online.clear();
    }

    public int getPort() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    /** Interval of the server's heartbeat requests (2000); the client closes after 80 s of silence. */
    public synchronized void setHeartbeatInterval(long millis) {
        heartbeatMillis = millis;
        if (timer != null) {
            scheduleHeartbeat();
        }
    }

    /** Records a token the API issued; a login must present the last token issued to its user. */
    public void putToken(long userId, String token) {
        if (token == null) {
            tokens.remove(userId);
        } else {
            tokens.put(userId, token);
        }
    }

    /** Lets the API replacement check logins against its own store instead of putToken. */
    public void setTokenVerifier(BiPredicate<Long, String> verifier) {
        tokenVerifier = verifier;
    }

    /** Tells which users an order joins, so locations sent for the order reach the other one. */
    public void setOrderParties(long orderId, long passengerId, long driverId) {
        orderParties.put(orderId, new long[]{passengerId, driverId});
    }

    /**
     * Pushes a system message (header 1003) to a user; it waits for the user's next login when the
     * user is offline. Returns whether it was sent at once.
     */
    public boolean pushSystemMessage(long userId, SystemMsg msg) {
        Message2 m = Message2.newBuilder().setId(nextId()).setHeader(HeaderType.MSG_SYSTEM).setHeader1(SYSTEM)
                .setTo(userId).setTime(System.currentTimeMillis()).setNeedAck(1).setSystemMsg(msg).build();
        return deliver(userId, m, true);
    }

    /**
     * Asks a user's client for its location (1006); its answer (1007 with this packet id) goes to
     * the requester as a driver position (1008). Returns the request's packet id, or 0 when the
     * user is offline.
     */
    public long requestLocation(long requesterId, long userId, int delay) {
        long id = nextId();
        Message2 m = Message2.newBuilder().setId(id).setHeader1(LOCATION_NOTIFY).setTo(userId)
                .setTime(System.currentTimeMillis()).setLocationNotify(LocationNotify.newBuilder().setDelay(delay)).build();
        locationRequests.put(id, requesterId);
        if (deliver(userId, m, false)) {
            return id;
        }
        locationRequests.remove(id);
        return 0;
    }

    /** Closes a user's connection as a network drop would; the client reconnects by itself. */
    public void dropConnection(long userId) {
        Session s = online.remove(userId);
        if (s != null) {
            s.close();
        }
    }

    public boolean isOnline(long userId) {
        return online.containsKey(userId);
    }

    public int getLoginCount(long userId) {
        return logins.getOrDefault(userId, 0);
    }

    public int getHeartbeatReplies(long userId) {
        return heartbeatReplies.getOrDefault(userId, 0);
    }

    public LocationInfo getLastLocation(long userId) {
        return lastLocations.get(userId);
    }

    /** Every packet received from logged-in clients, with from set to the sender. */
    public List<Message2> getReceived() {
        return new ArrayList<>(received);
    }

    /** Packet ids the clients acknowledged (5000 from the client). */
    public List<Long> getClientAcks() {
        return new ArrayList<>(clientAcks);
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    private void scheduleHeartbeat() {
        if (heartbeatTask != null) {
            heartbeatTask.cancel(false);
        }
        heartbeatTask = timer.scheduleAtFixedRate(() -> {
            for (Session s : online.values()) {
                s.send(Message2.newBuilder().setId(nextId()).setHeader(HeaderType.HBEAT_REQUEST)
                        .setHeader1(HBEAT_REQUEST).setHbeat(HBeat.getDefaultInstance()).build());
            }
        }, heartbeatMillis, heartbeatMillis, TimeUnit.MILLISECONDS);
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    private void acceptLoop() {
        ServerSocket ss = serverSocket;
        while (ss != null && !ss.isClosed()) {
            try {
                Socket socket = ss.accept();
                socket.setTcpNoDelay(true);
                Session s = new Session(socket);
                connections.add(s);
                daemon(s::readLoop, "im-session").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Sends to the user's connection, or keeps the message for the next login when asked to. */
    private boolean deliver(long userId, Message2 m, boolean keepOffline) {
        Session s = online.get(userId);
        if (s != null && s.send(m)) {
            return true;
        }
        if (keepOffline) {
            offline.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(m);
        }
        return false;
    }

    private boolean verify(long userId, String token) {
        BiPredicate<Long, String> v = tokenVerifier;
        if (v != null) {
            return v.test(userId, token);
        }
        return token != null && token.equals(tokens.get(userId));
    }

    void handle(Session s, Message2 m) {
        int header = m.getHeader1();
        if (header == LOGIN_REQUEST) {
            login(s, m);
            return;
        }
        if (s.userId == 0) {
            s.send(error(m.getId(), 401, "not logged in"));
            return;
        }
        long now = System.currentTimeMillis();
        Message2 stamped = m.toBuilder().setFrom(s.userId).build();
        received.add(stamped);
        switch (header) {
            case HBEAT_RESPONSE:
                heartbeatReplies.merge(s.userId, 1, Integer::sum);
                break;
            case HBEAT_REQUEST:
                s.send(Message2.newBuilder().setId(nextId()).setHeader(HeaderType.HBEAT_RESPONSE)
                        .setHeader1(HBEAT_RESPONSE).build());
                break;
            case MSG_ACK:
                if (m.hasMsgAck()) {
                    clientAcks.add(m.getMsgAck().getPreId());
                }
                break;
            case CHAT:
                if (!m.hasChatMsg() || m.getTo() <= 0) {
                    s.send(error(m.getId(), 400, "chat without receiver"));
                    break;
                }
                deliver(m.getTo(), stamped.toBuilder().setTime(now).setNeedAck(1).build(), true);
                s.send(Message2.newBuilder().setId(nextId()).setHeader(HeaderType.MSG_ACK).setHeader1(MSG_ACK)
                        .setTo(s.userId).setTime(now).setMsgAck(MsgAck.newBuilder().setFromType(ACK_FROM_SERVER)
                                .setPreId(m.getId()).setPreTime(now)).build());
                break;
            case TYPING:
                if (m.getTo() > 0) {
                    deliver(m.getTo(), Message2.newBuilder().setId(nextId()).setHeader(HeaderType.MSG_TYPING)
                            .setHeader1(TYPING).setFrom(s.userId).setTo(m.getTo()).setTime(now).build(), false);
                }
                break;
            case LOCATION_INFO:
                if (m.hasLocationInfo()) {
                    location(s.userId, m.getLocationInfo(), now);
                }
                break;
            case LOGOUT_REQUEST:
                online.remove(s.userId, s);
                s.userId = 0;
                break;
            default:
                break;
        }
    }

    private void login(Session s, Message2 m) {
        LoginRequest req = m.getLoginRequest();
        if (!m.hasLoginRequest() || !verify(req.getUserId(), req.getToken())) {
            s.send(error(m.getId(), 403, "token invalid"));
            s.close();
            return;
        }
        s.userId = req.getUserId();
        Session old = online.put(s.userId, s);
        if (old != null && old != s) {
            old.close();
        }
        logins.merge(s.userId, 1, Integer::sum);
        s.send(Message2.newBuilder().setId(nextId()).setHeader(HeaderType.LOGIN_SUCCESS).setHeader1(LOGIN_SUCCESS)
                .setTo(s.userId).setTime(System.currentTimeMillis())
                .setLoginSuccess(LoginSuccess.getDefaultInstance()).build());
        List<Message2> waiting = offline.remove(s.userId);
        if (waiting != null) {
            for (Message2 w : waiting) {
                s.send(w);
            }
        }
    }

    private void location(long from, LocationInfo info, long now) {
        boolean hasPosition = info.getLng() != 0 || info.getLat() != 0;
        if (hasPosition) {
            lastLocations.put(from, info);
        }
        long to = 0;
        Long requester = info.getPreId() > 0 ? locationRequests.remove(info.getPreId()) : null;
        if (requester != null) {
            to = requester;
        } else if (info.getOrderId() > 0) {
            long[] parties = orderParties.get(info.getOrderId());
            if (parties != null) {
                to = parties[0] == from ? parties[1] : parties[0];
            }
        }
        if (to > 0 && hasPosition) {
            DriverLoc.Builder loc = DriverLoc.newBuilder().setLng(info.getLng()).setLat(info.getLat());
            if (info.getOrderId() > 0) {
                loc.setOrderId(info.getOrderId());
            }
            deliver(to, Message2.newBuilder().setId(nextId()).setHeader1(DRIVER_LOC).setFrom(from).setTo(to)
                    .setTime(now).setDriverLoc(loc).build(), false);
        }
    }

    private Message2 error(long preId, int code, String info) {
        return Message2.newBuilder().setId(nextId()).setHeader(HeaderType.MSG_ERROR).setHeader1(MSG_ERROR)
                .setMsgError(MsgError.newBuilder().setCode(code).setInfo(info).setExpose(0).setPreId(preId)).build();
    }

    /** One client connection. */
    final class Session {
        final Socket socket;
        volatile long userId;
        private final TripleDesCipher cipher = new TripleDesCipher();

        Session(Socket socket) {
            this.socket = socket;
        }

        void readLoop() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int length = in.readUnsignedShort();
                    byte[] body = new byte[length];
                    in.readFully(body);
                    byte[] plain = cipher.decrypt(body);
                    if (plain == null) {
                        continue;
                    }
                    handle(this, Message2.parseFrom(plain));
                }
            } catch (IOException e) {
                // the client closed or the connection dropped
            } finally {
                close();
            }
        }

        synchronized boolean send(Message2 m) {
            byte[] body = cipher.encrypt(m.toByteArray());
            if (body == null || body.length > 0xFFFF || socket.isClosed()) {
                return false;
            }
            byte[] frame = new byte[body.length + 2];
            frame[0] = (byte) (body.length >>> 8);
            frame[1] = (byte) body.length;
            System.arraycopy(body, 0, frame, 2, body.length);
            try {
                OutputStream out = socket.getOutputStream();
                out.write(frame);
                out.flush();
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        void close() {
            if (userId != 0) {
                online.remove(userId, this);
            }
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
