/*
 * Supplies the host, scheme and port of a push-topics endpoint through HostInfoProvider, and also
 * holds static helpers used elsewhere: writing a topic model as JSON, wiring a result channel to
 * an emitter, and mapping withdrawal requisite types to analytics types. It also creates one
 * shared TopicsClient on first request, under a lock on this provider.
 */
package app.push6;

import android.content.Context;

import channels.ChannelEmitter;
import channels.ResultChannel;

import com.vk.push.common.HostInfoProvider;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import models.TopicModel;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType;

import topics.TopicsClient;

public final class RuStoreHostInfoProvider implements HostInfoProvider {
    /**
     * Writes name, data and time into one object; every data entry is cast to String, so a key or
     * value of another type fails with ClassCastException.
     */
    public static String toJson(TopicModel model) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("name", model.name);
        JSONObject data = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) model.data.entrySet()) {
            data.put((String) entry.getKey(), (String) entry.getValue());
        }
        object.put("data", data);
        object.put("time", model.time);
        return object.toString(0);
    }

    /**
     * Runs block synchronously with an emitter that feeds a new channel, and returns that channel
     * only after block has returned.
     */
    public static ResultChannel collectResult(Function1 block) {
        ResultChannel channel = new ResultChannel();
        block.invoke(new ChannelEmitter(channel));
        return channel;
    }

    /**
     * Same wiring as collectResult but without running anything; first is the channel, second the
     * emitter that writes to it.
     */
    public static Pair createChannelPair() {
        ResultChannel channel = new ResultChannel();
        ChannelEmitter emitter = new ChannelEmitter(channel);
        return new Pair(channel, emitter);
    }

    /**
     * The three known domain types map one to one; any other value maps to UNKNOWN, and a null
     * type throws on the switch.
     */
    public static ru.zalsavel.feature_withdrawal_impl.analytics.RequisiteType toAnalyticsType(RequisiteType type) {
        ru.zalsavel.feature_withdrawal_impl.analytics.RequisiteType analyticsType;
        switch (type) {
            case BANK_ACCOUNT:
                analyticsType = ru.zalsavel.feature_withdrawal_impl.analytics.RequisiteType.BANK_ACCOUNT;
                break;
            case BANK_CARD:
                analyticsType = ru.zalsavel.feature_withdrawal_impl.analytics.RequisiteType.BANK_CARD;
                break;
            case BANK_CARD_BY_PHONE:
                analyticsType = ru.zalsavel.feature_withdrawal_impl.analytics.RequisiteType.BANK_CARD_BY_PHONE;
                break;
            default:
                analyticsType = ru.zalsavel.feature_withdrawal_impl.analytics.RequisiteType.UNKNOWN;
                break;
        }
        return analyticsType;
    }

    // Lazily creates the shared client bound to the application context
    public final TopicsClient getTopicsClient(Context context) {
        TopicsClient client;
        synchronized (this) {
            // The null check and the creation both happen inside the lock, so two callers on the
            // same provider cannot build two clients; the application context keeps the shared
            // client from holding a shorter-lived context.
            client = TopicsClient.instance;
            if (client == null) {
                Context applicationContext = context.getApplicationContext();
                client = new TopicsClient(applicationContext);
                TopicsClient.instance = client;
            }
        }
        return client;
    }

    @Override
    public final String getHost() {
        return "vkpns-topics.rustore.ru";
    }

    @Override
    public final Integer getPort() {
        // The port comes from the interface's default implementation, not from a value set here.
        return HostInfoProvider.DefaultImpls.getPort(this);
    }

    @Override
    public final String getScheme() {
        return "https";
    }
}
