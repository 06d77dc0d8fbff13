/*
 * Points SocketManager's static socket at one connection and runs a PacketReader's readLoop on its
 * own thread. The reader's timer and lastReadTime fields show when it has started and when it is
 * blocked reading that socket. The test then puts a second socket in place and closes the first
 * socket's peer, so the reader meets end of stream on the old one. It asserts that the loop ends
 * and the second socket stays current and open.
 */
package torlatro.im.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;

/**
 * A write that fails before the reader sees its stream end closes the socket and connects anew;
 * the old reader's end then comes after the new socket is in place and must leave it open.
 */
public class PacketReaderTest {

    /**
     * Runs after every test, so whatever socket the test set is closed through SocketManager
     * before the next test.
     */
    @After
    public void tearDown() {
        SocketManager.getInstance().close();
    }

    @Test
    public void aReaderEndingAfterAReconnectLeavesTheNewSocketOpen() throws Exception {
        // Port 0 lets the system pick a free loopback port; a backlog of 5 is enough for the two
        // connections, each accepted right after it is made.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
                Socket first = new Socket(server.getInetAddress(), server.getLocalPort());
                Socket firstPeer = server.accept();
                Socket second = new Socket(server.getInetAddress(), server.getLocalPort());
                Socket secondPeer = server.accept()) {
            SocketManager.socket = first;
            PacketReader reader = new PacketReader();
            Thread thread = new Thread(reader::readLoop);
            thread.start();
            // readLoop sets timer once it is running, so this waits for the loop to start.
            while (reader.timer == null) {
                Thread.sleep(5);
            }
            // An empty frame: once the reader has read it, it is reading the first socket.
            reader.lastReadTime = 0;
            firstPeer.getOutputStream().write(new byte[] {0, 0});
            // lastReadTime was zeroed just before the write, so any other value means the frame
            // has been read.
            while (reader.lastReadTime == 0) {
                Thread.sleep(5);
            }
            // The new socket is set before the old peer closes, so the reader's end of stream
            // comes after the reconnect, which is the order under test.
            SocketManager.socket = second;
            firstPeer.close();
            // The 10 s bound keeps a hung loop from hanging the test; isAlive then tells a hang
            // from a finish.
            thread.join(10_000);
            assertFalse(thread.isAlive());
            assertSame(second, SocketManager.socket);
            assertFalse(second.isClosed());
            // The timer is cancelled by hand so its thread does not outlive the test.
            reader.timer.cancel();
        }
    }
}
