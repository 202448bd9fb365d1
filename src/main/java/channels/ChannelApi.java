package channels;

import pg.d0_2;

/**
 * Joins d0_2 with SenderOps; DelegatingChannel implements it.
 */
public interface ChannelApi extends d0_2, SenderOps {
}
