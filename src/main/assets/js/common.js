// Article page: tells the app the page height, so the web view in the list header fits it.
(function () {
    function report() {
        if (window.app_call && window.app_call.resize) {
            window.app_call.resize(document.body.scrollHeight);
        }
    }
    window.addEventListener('load', report);
    window.addEventListener('resize', report);
})();
