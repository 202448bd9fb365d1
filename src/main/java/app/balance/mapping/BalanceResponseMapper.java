package app.balance.mapping;

import c7.f6_2;

import java.math.BigDecimal;

import mapping.Mapper;

import ru.zalsavel.feature_balances_api.data.model.BalanceResp;
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel;

/**
 * Turns a BalanceResp into a BalanceModel. Missing name, description and image URL become "", and
 * a missing amount becomes zero.
 */
public final class BalanceResponseMapper implements Mapper {
  public final MessageMapper messageMapper;

  public BalanceResponseMapper(MessageMapper messageMapper) {
    this.messageMapper = messageMapper;
  }

  @Override
  public final BalanceModel map(Object obj) {
    String name;
    String description;
    // Any input other than a BalanceResp fails here with ClassCastException.
    BalanceResp balanceResp = (BalanceResp) obj;
    f6_2.n("from", balanceResp);
    long id = balanceResp.getId();
    String nameValue = balanceResp.getTitle();
    if (nameValue == null) {
      name = "";
    } else {
      name = nameValue;
    }
    String descriptionValue = balanceResp.getDescription();
    if (descriptionValue == null) {
      description = "";
    } else {
      description = descriptionValue;
    }
    MessageMapper mapper = this.messageMapper;
    BigDecimal amount = balanceResp.getBalance();
    // Defaulting to BigDecimal.ZERO means the model never carries a null amount.
    if (amount == null) {
      amount = BigDecimal.ZERO;
    }
    f6_2.j(amount);
    String imageUrl = balanceResp.getIcon().getUrl();
    if (imageUrl == null) {
      imageUrl = "";
    }
    // Unlike amount, limit is passed through as is and may stay null.
    BigDecimal limit = balanceResp.getFrozenBalance();
    BalanceResp.PermissionsResp permissionsResp = balanceResp.getPermissions();
    // Without a permissions object, all three permission flags are false.
    boolean canTopUp = false;
    boolean canWithdraw = permissionsResp != null ? permissionsResp.getWithdraw() : false;
    boolean canTransfer = permissionsResp != null ? permissionsResp.getTransfer() : false;
    if (permissionsResp != null) {
      canTopUp = permissionsResp.getDeposit();
    }
    BalanceResp.MessagesResp messagesResp = balanceResp.getMessages();
    BalanceResp.MessagesResp.MessageResp infoResp = messagesResp.getDeposit();
    BalanceModel.MessageModel info = null;
    // Each message is optional. An absent info, warning or error stays null in the model.
    if (infoResp != null) {
      mapper.getClass();
      info =
          new BalanceModel.MessageModel(infoResp.getTitle(), infoResp.getDescription());
    }
    BalanceModel.MessageModel warning = null;
    BalanceResp.MessagesResp.MessageResp warningResp = messagesResp.getWithdraw();
    if (warningResp != null) {
      mapper.getClass();
      warning =
          new BalanceModel.MessageModel(warningResp.getTitle(), warningResp.getDescription());
    }
    BalanceModel.MessageModel error = null;
    BalanceResp.MessagesResp.MessageResp errorResp = messagesResp.getTransfer();
    if (errorResp != null) {
      mapper.getClass();
      error =
          new BalanceModel.MessageModel(errorResp.getTitle(), errorResp.getDescription());
    }
    return new BalanceModel(
        id, name, description, amount, imageUrl, limit, canTopUp, canWithdraw, canTransfer, info,
        warning, error);
  }
}
