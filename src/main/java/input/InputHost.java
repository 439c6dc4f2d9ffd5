package input;

/**
 * Host from which input events come.
 */
public interface InputHost {

    /**
     * Returns status of host.
     *
     * @return status of host
     */
    public int getStatus();

    /**
     * Allows send special signal on this host.
     *
     * @param message with special information
     */
    public void sendMessage(String message);
}
