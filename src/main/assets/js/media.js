// Article page: the media card. Logo and name open the media page, the button follows it; the app
// calls updateFollow("1" or "0") with the follow state.
function updateFollow(state) {
    var btn = document.getElementById('follow_btn');
    if (btn) {
        btn.textContent = state === '1' ? '已订阅' : '订阅';
        btn.className = state === '1' ? 'follow-btn followed' : 'follow-btn';
    }
}
(function () {
    var btn = document.getElementById('follow_btn');
    if (!btn || !window.app_call) {
        return;
    }
    btn.onclick = function () { window.app_call.clickFollow(); };
    var logo = document.getElementById('media_logo');
    var open = function () { window.app_call.clickMedia(); };
    if (logo) {
        logo.onclick = open;
    }
    var names = document.getElementsByClassName('media-name');
    for (var i = 0; i < names.length; i++) {
        names[i].onclick = open;
    }
})();
