/*
 * Runs a line-based message channel over a TCP socket on this machine's host address. start binds
 * the server socket first and only then starts the thread, so setPort and setListener belong
 * before start, and getPort reads the real port after it. run accepts one connection at a time,
 * reads it line by line until the sender closes, and hands each trimmed non-empty line to the
 * listener. sendMessage is the sending side: it opens a new connection to the same address and
 * port and writes each message as one line.
 */
package featurea.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

public class MessageServer extends Thread
{
    private ServerSocket serverSocket;
    private StringConsumer listener;
    /**
     * -1 means unset: start then asks for port 0 so the system picks a free port.
     */
    private int port = -1;

    public int getPort()
    {
        return port;
    }

    public MessageServer setPort(int port)
    {
        this.port = port;
        return this;
    }

    public MessageServer setListener(StringConsumer listener)
    {
        this.listener = listener;
        return this;
    }

    /**
     * Each call uses its own connection and ends every message with a newline, so the receiving
     * loop gets one line per message; IO errors are printed, not thrown.
     */
    public void sendMessage(String... messages)
    {
        Log.info("[INFO] Send message: " + Arrays.toString(messages));
        try (Socket socket = new Socket(InetAddress.getLocalHost(), port)) {
            OutputStream outputStream = socket.getOutputStream();
            for (String message : messages) {
                outputStream.write((message + "\n").getBytes());
            }
            outputStream.flush();
            outputStream.close();
            socket.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public StringConsumer getListener()
    {
        return listener;
    }

    /**
     * Probes by binding a server socket on the local host address and closing it at once; any
     * IOException, a port already bound included, gives true, and a negative port gives false.
     */
    public boolean isPortInUse(int port)
    {
        boolean result = false;
        if (port >= 0) {

            try {
                // release the probe socket so the port stays free
                new ServerSocket(port, 10, InetAddress.getLocalHost()).close();
            } catch (IOException e) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void run()
    {
        // Each connection is read to its end before the next accept; the loop exits only after the
        // server socket has been closed.
        while (!serverSocket.isClosed()) {
            try (Socket socket = serverSocket.accept()) {

                BufferedReader inputBuffer = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                // Every line is read until the sender closes; splitTrimmed trims each line and
                // drops empty ones.
                for (String line; (line = inputBuffer.readLine()) != null; ) {
                    for (String message : StringUtils.splitTrimmed(line, "\n")) {
                        listener.accept(message);
                    }
                }
                inputBuffer.close();
                socket.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized void start()
    {
        try {
            int port = this.port != -1 ? this.port : 0;

            serverSocket = new ServerSocket(port, 10, InetAddress.getLocalHost());
            // Reads back the bound port so getPort and sendMessage use it even when 0 was asked
            // for.
            this.port = serverSocket.getLocalPort();

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Binding happens before the thread starts, so run always has a server socket, and a bind
        // failure reaches the caller as a RuntimeException.
        super.start();
    }

}
