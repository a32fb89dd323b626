// E-mail settings: the choice of mail service (main.js wires "Test Connection"), and the verification
// of license users' e-mail, whose settings are read and saved at once through the hidden forms.
$(function () {
  // The radio shows the block of the chosen mail service.
  $('input[name=mailServiceToUse]').change(function () {
    $('#div-mail-zt').toggle(this.value === 'zt');
    $('#div-mail-smtp').toggle(this.value === 'smtp');
  });

  var $settings = $('form[name=emailSettings]'), $verify = $('form[name=verifyEmailDomain]'), $save = $('form[name=saveEmailSettings]');
  var $clientVerification = $settings.find('input[name=rebelClientVerification]');
  var $domainVerification = $settings.find('input[name=emailDomainVerification]');
  var $domains = $('#allowedEmails');

  function addDomain(domain) {
    $('<li/>').attr('data-domain', domain).text(domain + ' ')
      .append('<a href="#" class="removeEmailDomain" title="Remove"><i class="fa fa-remove red"></i></a>')
      .appendTo($domains);
  }

  // The domain options show while client verification is on, the domain list while domain
  // verification is on, and the notice while that list is empty.
  function showSettings(settings) {
    $clientVerification.prop('checked', settings.rebelClientVerification);
    $domainVerification.prop('checked', settings.emailDomainVerification);
    $domains.empty();
    $.each(settings.emailDomains || [], function (i, domain) {
      addDomain(domain);
    });
    $settings.find('.emailDomainSettingsBlock').toggle(settings.rebelClientVerification);
    $settings.find('.domainValidationConf').toggle(settings.emailDomainVerification);
    $('#missing-domains-notice').toggle($domains.children().length === 0);
  }

  // The hidden form carries what the boxes and the list hold; the answer is what was stored.
  function saveSettings() {
    $save.find('input[name=rebelClientVerification]').val($clientVerification.prop('checked'));
    $save.find('input[name=emailDomainVerification]').val($domainVerification.prop('checked'));
    var $list = $save.find('[data-name=emailDomains]').empty();
    $domains.children().each(function (i) {
      $('<input type="hidden"/>').attr('name', 'emailDomains[' + i + ']').val($(this).attr('data-domain')).appendTo($list);
    });
    $.post($save.attr('action'), $save.serialize(), showSettings);
  }

  $clientVerification.add($domainVerification).change(saveSettings);

  // A new domain is checked by the server before it joins the list.
  $settings.find('button[name=addEmailDomain]').click(function () {
    var $input = $settings.find('input[data-name=newEmailDomain]'), domain = $.trim($input.val());
    var $error = $settings.find('div[name=newEmailDomain]').hide();
    $verify.find('input[name=domain]').val(domain);
    $.post($verify.attr('action'), $verify.serialize()).done(function () {
      addDomain(domain);
      $input.val('');
      saveSettings();
    }).fail(function () {
      $error.show();
    });
  });

  $domains.on('click', '.removeEmailDomain', function (e) {
    e.preventDefault();
    $(this).closest('li').remove();
    saveSettings();
  });

  // The settings form is never submitted: its changes are saved as they happen.
  $settings.submit(function (e) {
    e.preventDefault();
  });

  $.getJSON($save.attr('action'), showSettings);
});
