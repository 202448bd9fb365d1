/*
 * Turns deep-link strings into navigation or external intents. handleDeepLink parses the link and,
 * depending on its scheme, either hands an ACTION_VIEW intent to ActivityLauncher or dispatches on
 * the host to an in-app screen, the dialer, a mail app or a web view. isSupportedServerLink
 * answers in advance for the same eight hosts. Screen changes go through navigateTo, which needs
 * the controller from navControllerProvider, so that provider must be set before those links run.
 * The suspicious_device host uses navProvider instead, and requestKey only feeds the self-employed
 * confirmation screen.
 */
package app.deeplink;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import app.holder.ActivityLauncher;

import c7.f6_2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

import androidx.core.os.BundleKt;

import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo;

import taxi.protaxi.R;

import kotlin.text.StringsKt;
import kotlin.Pair;

public final class DeepLinkHandler implements deeplink.DeepLinkNavigator, app.deeplink.DeeplinkNavigator {
   /**
    * Required: requireNavController invokes it on every call and throws IllegalArgumentException
    * while it is null, which affects each acting branch of handleDeepLink except
    * suspicious_device.
    */
   public Function0 navControllerProvider;
   /**
    * Read only for suspicious_device; when it is null or yields null, that link is dropped without
    * error.
    */
   public Function0 navProvider;
   /**
    * Optional; when set, the self-employed confirmation screen receives "requestKey:" plus this
    * value, otherwise no arguments.
    */
   public String requestKey;

   // true for hosts handled in-app, or for any link outside the app's own schemes
   public final boolean isSupportedServerLink(String link) {
      // A null or empty link is never supported; a link without an authority skips the host list
      // and goes straight to the scheme check.
      if (link != null && link.length() != 0) {
         String host = Uri.parse(link).getAuthority();
         if (host != null) {
            // The hash only narrows the case and equals confirms it; a non-matching host breaks
            // out to the scheme check below instead of returning false.
            switch(host.hashCode()) {
            case -1095396929:
               if (host.equals("competition")) {
                  return true;
               }
               break;
            case -1081572750:
               if (host.equals("mailto")) {
                  return true;
               }
               break;
            case 3045982:
               if (host.equals("call")) {
                  return true;
               }
               break;
            case 3377875:
               if (host.equals("news")) {
                  return true;
               }
               break;
            case 217124216:
               if (host.equals("suspicious_device")) {
                  return true;
               }
               break;
            case 1224424441:
               if (host.equals("webview")) {
                  return true;
               }
               break;
            case 1348096994:
               if (host.equals("referral_program")) {
                  return true;
               }
               break;
            case 2053572795:
               if (host.equals("selfemployed_confirmation")) {
                  return true;
               }
            }
         }

         String scheme = Uri.parse(link).getScheme();
         return !f6_2.c(scheme, "jump") && !f6_2.c(scheme, "zalsavel");
      }

      return false;
   }

   public final NavController requireNavController() {
      Function0 provider = this.navControllerProvider;
      if (provider == null) {
         throw new IllegalArgumentException("navControllerProvider must be set".toString());
      }
      return (NavController)provider.invoke();
   }

   /**
    * Does nothing for a null or empty link, an absent or unknown host, or a missing required query
    * parameter; onAppNotFound is handed to ActivityLauncher on the external and call paths, and
    * run directly when mailto finds no activity.
    */
   public final void handleDeepLink(String link, final Function0 onAppNotFound) {
      f6_2.n("onAppNotFound", onAppNotFound);
      if (link != null && link.length() != 0) {
         String scheme = Uri.parse(link).getScheme();
         if (!f6_2.c(scheme, "jump") && !f6_2.c(scheme, "zalsavel")) {
            ActivityLauncher.startActivity(this.requireNavController().getContext(), (new Intent("android.intent.action.VIEW", Uri.parse(link))), onAppNotFound);
         } else {
            final Uri uri = Uri.parse(link);
            String host = uri.getAuthority();
            if (host != null) {
               switch(host.hashCode()) {
               case -1095396929: {
                  if (!host.equals("competition")) {
                     return;
                  }

                  // Example: "?id=7" opens the competition container with "id" bound to the string
                  // "7"; the value is not parsed as a number.
                  String id = uri.getQueryParameter("id");
                  if (id == null) {
                     return;
                  }

                  Bundle args = BundleKt.bundleOf(new Pair("id", (Object)id));
                  this.navigateTo(R.id.action_global_to_competitionContainerFragment, args);
                  return;
               }
               case -1081572750: {
                  if (!host.equals("mailto")) {
                     return;
                  }

                  String email = uri.getQueryParameter("email");
                  if (email == null) {
                     return;
                  }

                  Context context = this.requireNavController().getContext();
                  f6_2.n("<this>", context);
                  // The email is inserted without encoding, followed by a subject parameter; a
                  // missing mail app raises ActivityNotFoundException, which the catch below turns
                  // into onAppNotFound.
                  String mailUri = "mailto:" + email + "?subject=" + Uri.encode("");
                  Intent intent = new Intent("android.intent.action.VIEW");
                  intent.setData(Uri.parse(mailUri));
                  try {
                     context.startActivity(intent);
                  } catch (ActivityNotFoundException e) {
                     onAppNotFound.invoke();
                  }
                  return;
               }
               case 3045982: {
                  if (!host.equals("call")) {
                     return;
                  }

                  String phone = uri.getQueryParameter("phone");
                  if (phone == null) {
                     return;
                  }

                  // ACTION_DIAL only opens the dialer with the number filled in; for "?phone=123"
                  // the data is tel:123, with the text used as given.
                  ActivityLauncher.startActivity(this.requireNavController().getContext(), (new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(phone)))), onAppNotFound);
                  return;
               }
               case 3377875: {
                  if (!host.equals("news")) {
                     return;
                  }

                  String newsId = uri.getQueryParameter("id");
                  String companyIdParam = uri.getQueryParameter("company_id");
                  Long companyId;
                  // company_id is optional: absent or non-numeric text such as "abc" leaves
                  // companyId null, and the details screen still receives that null under
                  // NEWS_COMPANY_ID_ARG_KEY.
                  if (companyIdParam != null) {
                     companyId = StringsKt.toLongOrNull(companyIdParam);
                  } else {
                     companyId = null;
                  }

                  // Without an id the news list opens instead of the details screen, and
                  // company_id is ignored.
                  if (newsId == null) {
                     this.navigateTo(R.id.newsFragment, (Bundle)null);
                     return;
                  }

                  Bundle args = BundleKt.bundleOf(new Pair("NEWS_ID_ARG_KEY", (Object)newsId), new Pair("NEWS_COMPANY_ID_ARG_KEY", (Object)companyId));
                  this.navigateTo(R.id.newsDetailsFragment, args);
                  return;
               }
               case 217124216: {
                  if (!host.equals("suspicious_device")) {
                     return;
                  }

                  String deviceId = uri.getQueryParameter("device_id");
                  if (deviceId != null) {
                     // device_id is parsed before the other parameters are checked; a non-numeric
                     // value throws NumberFormatException out of handleDeepLink instead of
                     // returning.
                     long parsedDeviceId = Long.parseLong(deviceId);
                     String deviceName = uri.getQueryParameter("device_name");
                     if (deviceName == null) {
                        return;
                     }

                     String os = uri.getQueryParameter("os");
                     if (os == null) {
                        return;
                     }

                     // Only the first login_date value counts; it must parse as ISO_DATE_TIME and
                     // carry an offset or zone for ZonedDateTime, otherwise the link is dropped
                     // like a missing parameter.
                     List<String> loginDates = uri.getQueryParameters("login_date");
                     ZonedDateTime loginDate;
                     if (loginDates != null && !loginDates.isEmpty()) {
                        try {
                           loginDate = ZonedDateTime.parse((CharSequence)CollectionsKt.first(loginDates), DateTimeFormatter.ISO_DATE_TIME);
                        } catch (DateTimeParseException e) {
                           loginDate = null;
                        }
                     } else {
                        loginDate = null;
                     }

                     if (loginDate == null) {
                        return;
                     }

                     String location = uri.getQueryParameter("location");
                     if (location == null) {
                        return;
                     }

                     // Unlike the other hosts this navigates directly on navProvider's controller,
                     // without navigateTo's pop back to the start screen, passing all five values
                     // in one DeviceTrustingInfo.
                     Function0 provider = this.navProvider;
                     if (provider != null) {
                        NavController holder = (NavController)provider.invoke();
                        if (holder != null) {
                           DeviceTrustingInfo info = new DeviceTrustingInfo(parsedDeviceId, deviceName, os, loginDate, location);
                           holder.navigate(R.id.action_global_to_deviceTrustingFragment, BundleKt.bundleOf(new Pair("deviceTrustingInfo", info)));
                        }
                     }
                  }
                  return;
               }
               case 1224424441: {
                  if (!host.equals("webview")) {
                     return;
                  }

                  // Everything after the first "url=" is kept as is, so an embedded address keeps
                  // the "?" and "&" parts that getQueryParameter would split off; with no "url="
                  // the whole link is opened.
                  final String url = StringsKt.substringAfter(link, "url=", link);
                  ActivityLauncher.openWebView(this.requireNavController().getContext(), Uri.parse(url));
                  return;
               }
               case 1348096994:
                  if (!host.equals("referral_program")) {
                     return;
                  }

                  this.navigateTo(R.id.nav_referrals, (Bundle)null);
                  return;
               case 2053572795: {
                  if (!host.equals("selfemployed_confirmation")) {
                     return;
                  }

                  Bundle args = null;
                  String key = this.requestKey;
                  if (key != null) {
                     // For requestKey "abc" the argument is "requestKey:abc" under the key
                     // "requestKey".
                     args = BundleKt.bundleOf(new Pair("requestKey", (Object)("requestKey:".concat(key))));
                  }

                  this.navigateTo(R.id.talbeNexFragment, args);
               }
               }
            }
         }

      }
   }

   // Back to the start tab's screen (home, or the tab the company's menu starts at), then the screen over it. Popping
   // nav_home itself emptied the stack, whose pop then reports false, so no tab screen was ever opened.
   public final void navigateTo(int destId, Bundle args) {
      NavController navController = this.requireNavController();
      // findStartDestination follows nested graphs to their innermost start, so startScreen is a
      // screen id rather than a graph id.
      int startScreen = NavGraph.Companion.findStartDestination(navController.getGraph()).getId();
      // A non-inclusive pop keeps the start screen itself; if it is not on the back stack nothing
      // is popped.
      navController.popBackStack(startScreen, false);
      NavDestination current = navController.getCurrentDestination();
      // Navigation happens only when the pop left the start screen on top; otherwise the link is
      // dropped silently.
      if (current != null && current.getId() == startScreen) {
         navController.navigate(destId, args);
      }

   }

   /** A screen's navigation effect, opened with this handler's requestKey (see deeplink.EffectNavigation). */
   @Override
   public final void navigate(Object effect) {
      deeplink.EffectNavigation.navigate(this, effect);
   }
}
