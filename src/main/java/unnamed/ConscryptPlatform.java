/*
 * Lets the socket layer use Conscrypt for TLS when the library is present and usable. A static
 * block checks for the library once, when the class loads, and stores the result in
 * conscryptAvailable. The socket methods act only on sockets that Conscrypt reports as its own;
 * other sockets get null or are left unchanged.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SocketPlatform {
    public static final ConscryptHelper helper = new ConscryptHelper();
    public static final boolean conscryptAvailable;

    static {
        boolean supported = false;
        // Conscrypt may be absent from the classpath
        try {
            // The class is looked up without running its static setup, so an absent library shows
            // up here as a caught error and not as a failure somewhere later.
            Class.forName("org.conscrypt.Conscrypt$Version", false, Functional.class.getClassLoader());
            if (Conscrypt.isAvailable() && Functional.isSupported()) {
                supported = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // This is assigned once, after the try, so the flag stays false for any failure path.
        conscryptAvailable = supported;
    }

    @Override // unnamed.SocketPlatform
    public final String selectedProtocol(SSLSocket socket) {
        if (isConscryptSocket(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        // Null means no protocol could be read, because the socket is not a Conscrypt socket.
        return null;
    }

    @Override // unnamed.SocketPlatform
    public final boolean isConscryptSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override // unnamed.SocketPlatform
    public final boolean isAvailable() {
        return conscryptAvailable;
    }

    @Override // unnamed.SocketPlatform
    public final void configureProtocols(SSLSocket socket, String hostname, List protocols) {
        if (isConscryptSocket(socket)) {
            // Session tickets are turned on together with the protocol list, and only for
            // Conscrypt sockets.
            Conscrypt.setUseSessionTickets(socket, true);
            TlsPlatform tlsPlatform = TlsPlatform.INSTANCE;
            // The caller's protocol list is normalized by ProtocolNames before it is copied into
            // the array that Conscrypt takes.
            Conscrypt.setApplicationProtocols(socket, (String[]) ProtocolNames.normalize(protocols).toArray(new String[0]));
        }
    }
}
