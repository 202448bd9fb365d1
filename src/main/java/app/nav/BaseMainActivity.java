package app.nav;

import android.os.Bundle;

import androidx.appcompat.app.c_2;

import androidx.appcompat.app.k_2;

import androidx.appcompat.app.l_2;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.r1_2;

import c7.f6_2;

import components.ActivityComponentHolder;

import components.ComponentViewModel;

import components.PerformanceAnalyticsMapper;

import defaults.ViewModelDefaults;

import di.ViewModelFactoryEntryPoint;

import factories.FactoryParams;

import java.util.Map;

import java.util.Objects;

import ru.zalsavel.MainActivity;

import viewmodels.DefaultViewModelFactory;

import viewmodels.ViewModelFactoryProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseMainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public final Object componentLock = new Object();
    public volatile jc.b_2 component;
    public PerformanceAnalyticsMapper sessionHolder;
    public boolean injected;

    public BaseMainActivity() {
        // Casting this to MainActivity throws ClassCastException for any other subclass.
        d.b.c("androidx:appcompat", new k_2((MainActivity) this));
        o(new l_2((MainActivity) this, 0));
        o(new l_2((MainActivity) this, 1));
    }

    public final jc.b_2 singletonComponent() {
        // Double-checked locking; volatile makes the fully built component visible to other
        // threads without taking the lock.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new jc.b_2(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object c() {
        return singletonComponent().c();
    }

    @Override
    public r1_2 f() {
        r1_2 appViewModelFactory = (r1_2) r.getValue();
        FactoryParams params = ((ViewModelFactoryEntryPoint) (ic.a_2) f6_2.W(ic.a_2.class, this)).factoryParams();
        // Throws NullPointerException when the app factory is null.
        return new DefaultViewModelFactory((Map) params.keys, Objects.requireNonNull(appViewModelFactory), (ViewModelDefaults) params.defaults);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // sessionHolder stays null when the application does not implement lc.b_2.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            ActivityComponentHolder holder = singletonComponent().d;
            PerformanceAnalyticsMapper mapper = ((ComponentViewModel) new c_2(holder.activity, new ViewModelFactoryProvider(holder, 1, holder.context)).m(ComponentViewModel.class)).sessionHolder;
            sessionHolder = mapper;
            // The session is set only when the holder has none yet.
            if (mapper.session == null) {
                mapper.session = g();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped setup, so the check avoids a NullPointerException.
        if (sessionHolder != null) {
            sessionHolder.session = null;
        }
    }
}
